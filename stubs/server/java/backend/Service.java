// Stand-in for the app's backend: what the service handlers share (routing, the three JSON
// envelopes, paging objects, and the views of courses, authors and people several services give).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Base of the per-service handler classes. */
abstract class Service {

    final BackendServer server;
    final Store db;
    private final char family;

    /** family: '1' E1 {code,msg,data,success,timestamp}, '2' E2 {code,msg,data}, 'v' bare v1. */
    Service(BackendServer server, char family) {
        this.server = server;
        this.db = server.store;
        this.family = family;
    }

    void on(String method, String pattern, BackendServer.Handler handler) {
        server.route(method, pattern, family, handler);
    }

    /** A JSON object of key/value pairs; values are converted by {@link #json}. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Stream) {
            JsonArray a = new JsonArray();
            ((Stream<?>) v).forEach(x -> a.add(json(x)));
            return a;
        } else if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            ((Iterable<?>) v).forEach(x -> a.add(json(x)));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static String stamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** E1 success (code 1). */
    static JsonObject e1(Object data) {
        return obj("code", 1, "msg", "success", "data", data, "success", true, "timestamp", stamp());
    }

    /** E1 failure, thrown to end the request. */
    static Req.Halt e1Fail(int code, String msg) {
        return new Req.Halt(200, obj("code", code, "msg", msg, "data", null, "success", false, "timestamp", stamp()));
    }

    /** E2 success (code 0). */
    static JsonObject e2(Object data) {
        return obj("code", 0, "msg", "success", "data", data);
    }

    /** E2 failure, thrown to end the request. */
    static Req.Halt e2Fail(int code, String msg) {
        return new Req.Halt(200, obj("code", code, "msg", msg, "data", null));
    }

    /** v1 failure: an HTTP error status with {error:{key,message}}, thrown to end the request. */
    static Req.Halt v1Fail(int status, String key, String message) {
        return new Req.Halt(status, obj("error", obj("key", key, "message", message)));
    }

    /** Page numbers start at 1 (0 counts as 1); a page size under 1 means no paging: all rows. */
    private static <T> List<T> slice(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        return size < 1 ? all : from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static int pages(int total, int size) {
        return size < 1 ? 1 : (total + size - 1) / size;
    }

    /** The MyBatis-Plus page object of E1 lists. */
    static JsonObject mpPage(List<? extends JsonElement> all, int pageNo, int pageSize) {
        return obj("total", all.size(), "size", pageSize, "current", Math.max(pageNo, 1),
                "pages", pages(all.size(), pageSize), "records", slice(all, pageNo, pageSize),
                "searchCount", true, "optimizeCountSql", true, "countId", null, "maxLimit", null,
                "orders", new JsonArray());
    }

    /** The page object of E2 lists. */
    static JsonObject e2Page(List<? extends JsonElement> all, int page, int pageSize) {
        return obj("pageNum", Math.max(page, 1), "pageSize", pageSize, "total", all.size(),
                "pages", pages(all.size(), pageSize), "list", slice(all, page, pageSize));
    }

    static <T> List<T> list(Stream<T> s) {
        return s.collect(Collectors.toList());
    }

    /** A seed URL made absolute: paths starting with "/" are served by this server. */
    String abs(String url) {
        return url != null && url.startsWith("/") ? server.baseUrl() + url.substring(1) : url;
    }

    JsonObject author(String id) {
        return db.find("authors", "id", id);
    }

    /** An author in the camp/homework shape. */
    JsonObject campAuthor(String id) {
        JsonObject a = author(id);
        return a == null ? null : obj("pid", id, "fullname", Store.s(a, "name"), "title", Store.s(a, "title"),
                "intro", Store.s(a, "intro"), "avatar", abs(Store.s(a, "avatar")), "defaultauthor", 0,
                "storeid", db.config().get("storeId"), "creator", "admin", "createtime", Store.s(a, "createTime"),
                "updater", "admin", "updatetime", Store.s(a, "createTime"), "checktype", true);
    }

    JsonObject course(String courseId) {
        return db.find("courses", "courseId", courseId);
    }

    static boolean owns(Store db, String accountId, String courseId) {
        return db.rowsOf("owns", accountId).anyMatch(o -> courseId.equals(Store.s(o, "courseId")));
    }

    /** The members of a training camp. */
    static Stream<JsonObject> members(Store db, int campId) {
        return db.all("members").filter(m -> Store.n(m, "campId") == campId);
    }

    /** An account's membership of a training camp, or null. */
    static JsonObject member(Store db, String accountId, int campId) {
        return members(db, campId).filter(m -> accountId.equals(Store.s(m, "accountId"))).findFirst().orElse(null);
    }

    /** Code 2 unless the account is a member of the camp. */
    void requireCampMember(String accountId, int campId) {
        if (member(db, accountId, campId) == null) {
            throw e2Fail(2, "请先加入训练营");
        }
    }

    /** A camp module by groupId, with its camp's campId added, or null. */
    JsonObject group(int groupId) {
        return db.all("camps").flatMap(c -> Store.rows(c.getAsJsonArray("groups")).map(g -> {
            JsonObject out = g.deepCopy();
            out.add("campId", c.get("campId"));
            return out;
        })).filter(g -> Store.n(g, "groupId") == groupId).findFirst().orElse(null);
    }

    /** A media file of the seed by its id, or null (also for a null id). */
    JsonObject media(String fileId) {
        return fileId == null ? null : db.config().getAsJsonObject("media").getAsJsonObject(fileId);
    }

    Stream<JsonObject> items(JsonObject course) {
        return Store.rows(course.getAsJsonArray("chapters")).flatMap(ch -> Store.rows(ch.getAsJsonArray("items")));
    }

    /** The course an item belongs to, or null. */
    JsonObject courseOfItem(String itemId) {
        return db.all("courses").filter(c -> items(c).anyMatch(i -> itemId.equals(Store.s(i, "itemId"))))
                .findFirst().orElse(null);
    }

    String authorNames(JsonObject course) {
        return Store.strings(course.getAsJsonArray("authorIds"))
                .map(id -> Store.s(author(id), "name")).collect(Collectors.joining(","));
    }

    String firstAuthorId(JsonObject course) {
        return course.getAsJsonArray("authorIds").get(0).getAsString();
    }

    String styleName(JsonObject course) {
        return Store.s(db.find("dicts", "id", Store.s(course, "styleId")), "label");
    }

    /** The course summary of E1 course lists. */
    JsonObject courseSummary(JsonObject c) {
        return obj("courseId", Store.s(c, "courseId"), "title", Store.s(c, "title"),
                "coverUrl", abs(Store.s(c, "coverUrl")), "price", Store.d(c, "price"),
                "authorNames", authorNames(c), "needActivation", Store.n(c, "needActivation"),
                "courseStyleName", styleName(c),
                "authorAvatar", abs(Store.s(author(firstAuthorId(c)), "avatar")));
    }

    /** The start time of a live course's next (or last) session, or null. */
    String liveTime(JsonObject course) {
        List<JsonObject> lives = list(items(course).filter(i -> Store.n(i, "type") == 4));
        return lives.stream().filter(i -> !Store.past(Store.s(i, "endTime"))).findFirst()
                .or(() -> lives.stream().reduce((a, b) -> b)).map(i -> Store.s(i, "beginTime")).orElse(null);
    }

    /** 1 not started, 2 live, 3 ended, by the session times. */
    static int liveStatus(String begin, String end) {
        return !Store.past(begin) ? 1 : !Store.past(end) ? 2 : 3;
    }

    /** A course as a v1 content object (home modules, search, the v1 course detail). */
    JsonObject v1Content(JsonObject c, String accountId) {
        String id = Store.s(c, "courseId");
        JsonObject author = author(firstAuthorId(c));
        JsonObject catalog = db.find("catalogs", "id", c.getAsJsonArray("catalogIds").get(0).getAsString());
        JsonObject offline = items(c).filter(i -> Store.n(i, "type") == 3).findFirst().orElse(null);
        String liveTime = liveTime(c);
        JsonObject live = items(c).filter(i -> Store.n(i, "type") == 4 && liveTime != null && liveTime.equals(Store.s(i, "beginTime")))
                .findFirst().orElse(null);
        boolean grouped = Store.rows(c.getAsJsonArray("chapters")).anyMatch(ch -> Store.n(ch, "needChapter") == 1);
        return obj("pid", id, "storeId", db.config().get("storeId"), "type", Store.n(c, "type"),
                "title", Store.s(c, "title"), "subTitle", Store.s(c, "subTitle"), "logoUrl", abs(Store.s(c, "coverUrl")),
                "intro", Store.s(c, "intro"), "note", Store.s(c, "subTitle"), "targetDesc", Store.s(c, "subTitle"),
                "price", Store.d(c, "price"), "underlinePrice", Store.d(c, "underlinePrice"),
                "chargeType", Store.d(c, "price") > 0 ? 1 : 0, "status", 1, "grouped", grouped ? 1 : 0,
                "purchaseStatus", owns(db, accountId, id) ? 1 : 0, "authorId", Store.s(author, "id"),
                "authorName", authorNames(c), "authorTitle", Store.s(author, "title"),
                "author", obj("pid", Store.s(author, "id"), "fullName", Store.s(author, "name"), "title", Store.s(author, "title"),
                        "intro", Store.s(author, "intro"), "avatar", abs(Store.s(author, "avatar"))),
                "catalogId", Store.s(catalog, "id"), "catalogName", Store.s(catalog, "name"),
                "catalog", obj("pid", Store.s(catalog, "id"), "name", Store.s(catalog, "name"),
                        "logoUrl", abs(Store.s(catalog, "logoUrl")), "orderIndex", 0),
                "materialCount", (int) items(c).count(),
                "hasCoupon", db.all("coupons").anyMatch(k -> id.equals(Store.s(k, "targetId"))) ? 1 : 0,
                "zhiboRoomStartTime", liveTime, "zhiboRoomStatus", live == null ? 0 : liveStatus(liveTime, Store.s(live, "endTime")),
                "offlineStatus", offline == null ? 0 : liveStatus(Store.s(offline, "beginTime"), Store.s(offline, "endTime")),
                "offlineType", offline == null ? 0 : 1,
                "offlineAddress", offline == null ? null : Store.s(offline.getAsJsonObject("offline"), "address"),
                "offlineStartTime", offline == null ? null : Store.s(offline, "beginTime"),
                "offlineEndTime", offline == null ? null : Store.s(offline, "endTime"),
                "offlinePrices", new JsonArray(),
                "buyCount", db.all("owns").filter(o -> id.equals(Store.s(o, "courseId"))).count(),
                "createTime", Store.s(c, "createTime"), "onSaleTime", Store.s(c, "createTime"));
    }

    JsonObject coupon(String couponId) {
        return db.find("coupons", "couponId", couponId);
    }

    /** A user coupon's status: 2 used (its order paid), 3 expired, else 1 usable. */
    int couponStatus(JsonObject userCoupon) {
        return userCoupon.has("used") ? 2 : Store.past(Store.s(coupon(Store.s(userCoupon, "couponId")), "endTime")) ? 3 : 1;
    }

    /** Whether a user coupon can pay for a course: usable (status 1), on no order yet, started, and fitting it. */
    boolean couponUsable(JsonObject userCoupon, String courseId) {
        JsonObject coupon = coupon(Store.s(userCoupon, "couponId"));
        return couponStatus(userCoupon) == 1 && !userCoupon.has("orderId")
                && Store.past(Store.s(coupon, "startTime")) && couponFits(coupon, courseId);
    }

    /** Whether a coupon applies to a course: store-wide (scope 1) or made for it (scope 2). */
    static boolean couponFits(JsonObject coupon, String courseId) {
        return Store.n(coupon, "couponScope") == 1 || Objects.equals(courseId, Store.s(coupon, "targetId"));
    }

    /** A coupon as the coupon lists read it. */
    static JsonObject couponView(JsonObject k) {
        return obj("couponId", Store.s(k, "couponId"), "couponMoney", Store.d(k, "couponMoney"), "couponScope", Store.n(k, "couponScope"),
                "targetName", Store.s(k, "targetName"), "startTime", Store.s(k, "startTime"), "endTime", Store.s(k, "endTime"));
    }

    /** A person's profile: an account, or one of the seed's camp students. */
    JsonObject person(String accountId) {
        JsonObject p = db.find("accounts", "accountId", accountId);
        return p != null ? p : db.find("students", "accountId", accountId);
    }

    /** The name a person shows: the nickname, else "学员" and the last 4 digits of the mobile. */
    static String nick(JsonObject p) {
        String nick = Store.s(p, "nickName");
        String mobile = Store.s(p, "mobile");
        return nick != null && !nick.isEmpty() ? nick
                : "学员" + (mobile == null ? "" : mobile.substring(Math.max(0, mobile.length() - 4)));
    }
}
