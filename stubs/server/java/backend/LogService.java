// Stand-in for the app's backend: log (view logs the players report, and the study summary
// built from them).
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** log endpoints (E2 envelope, success code 0). */
final class LogService extends Service {

    LogService(BackendServer server) {
        super(server, '2');
        on("POST", "log/api/viewContentLog", r -> {
            String user = Store.s(r.user(), "accountId");
            JsonObject[] rows = r.json().isJsonArray() ? list(Store.rows(r.json().getAsJsonArray())).toArray(new JsonObject[0])
                    : new JsonObject[]{r.jsonObject()};
            for (JsonObject v : rows) {
                String viewTime = Store.s(v, "viewTime");
                db.add("viewLogs", obj("accountId", user, "contentId", Store.s(v, "contentId"), "materialId", Store.s(v, "materialId"),
                        "viewLength", number(Store.s(v, "viewLength")), "cumulativeLength", number(Store.s(v, "cumulativeLength")),
                        "viewTime", viewTime == null || viewTime.length() < 10 ? Store.now() : viewTime,
                        "at", System.currentTimeMillis()));
            }
            return e2(null);
        });
        on("GET", "log/growUp/getMyStudy", r -> {
            String user = Store.s(r.user(), "accountId");
            List<JsonObject> logs = list(db.rowsOf("viewLogs", user));
            Map<String, Double> perDay = new TreeMap<>();
            logs.forEach(v -> perDay.merge(Store.s(v, "viewTime").substring(0, 10), Store.d(v, "viewLength"), Double::sum));
            return e2(obj("classTotal", logs.stream().map(v -> Store.s(v, "contentId")).distinct().count(),
                    "dayTotal", perDay.size(),
                    "studyLengths", perDay.entrySet().stream().map(e -> obj("day", e.getKey(),
                            "timeLength", Math.round(e.getValue() / 60)))));
        });
    }

    /** A reported number of seconds; 0 when it is not a number. */
    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
