// Stand-in for the app's backend: homework (camp homework, audio books and daily cards with
// their favourites).
package backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** homework endpoints (E2 envelope, success code 0). */
final class HomeworkService extends Service {

    HomeworkService(BackendServer server) {
        super(server, '2');
        on("GET", "homework/book/{storeId}/list", r -> {
            String viewer = r.viewerId();
            return e2(e2Page(list(filtered("books", r).map(b -> bookView(b, viewer))), r.i("page", 1), r.i("pageSize", 10)));
        });
        on("GET", "homework/book/list/myCollection", r -> {
            String user = Store.s(r.user(), "accountId");
            return e2(e2Page(list(filtered("books", r).filter(b -> collected(user, "book", Store.s(b, "contentId")))
                    .map(b -> bookView(b, user))), r.i("page", 1), r.i("pageSize", 10)));
        });
        on("GET", "homework/book/list/MyLately", r -> {
            String user = Store.s(r.user(), "accountId");
            return e2(e2Page(list(recentBooks(user).filter(b -> matches(b, r)).map(b -> bookView(b, user))),
                    r.i("page", 1), r.i("pageSize", 10)));
        });
        on("GET", "homework/book/{storeId}/types", r -> e2(types("bookTypes")));
        on("GET", "homework/book/detail/{contentId}", r -> {
            String viewer = r.viewerId();
            JsonObject b = db.find("books", "contentId", r.p("contentId"));
            if (b == null) {
                throw e2Fail(1, "暂无数据");
            }
            JsonObject view = bookView(b, viewer);
            view.add("intro", b.get("intro"));
            view.add("manuscripts", b.get("manuscripts"));
            view.addProperty("collection", collected(viewer, "book", Store.s(b, "contentId")) ? 1 : 0);
            view.add("materials", json(Store.rows(b.getAsJsonArray("materials")).map(m -> obj("pid", Store.s(m, "pid"),
                    "fileid", Store.s(m, "fileid"), "totaltime", Store.n(m, "totaltime"),
                    "fileurl", abs(Store.s(media(Store.s(m, "fileid")), "url"))))));
            return e2(view);
        });
        // The neighbours in the list the book was opened from: type 2 the user's collected books,
        // 3 those listened to lately, otherwise the books of typeId.
        on("GET", "homework/book/{storeId}/upAndNext/{contentId}", r -> {
            String viewer = r.viewerId();
            int type = r.i("type", 1);
            List<JsonObject> books = list(type == 2 ? db.all("books").filter(b -> collected(viewer, "book", Store.s(b, "contentId")))
                    : type == 3 ? recentBooks(viewer) : db.all("books").filter(b -> r.i("typeId", 0) == 0
                    || Store.strings(b.getAsJsonArray("typeIds")).anyMatch(r.p("typeId")::equals)));
            int at = books.indexOf(db.find("books", "contentId", r.p("contentId")));
            if (at < 0) {
                throw e2Fail(1, "暂无数据");
            }
            return e2(obj("up", at == 0 ? null : neighbour(books.get(at - 1)),
                    "next", at == books.size() - 1 ? null : neighbour(books.get(at + 1))));
        });
        on("PUT", "homework/book/collection/{contentId}", r -> collect(r, "book", "books", "contentId", true));
        on("DELETE", "homework/book/collection/{contentId}", r -> collect(r, "book", "books", "contentId", false));

        on("GET", "homework/card/{storeId}/cardInfo/list", r -> {
            String viewer = r.viewerId();
            return e2(e2Page(list(filtered("cards", r).map(c -> cardView(c, viewer))), r.i("page", 1), r.i("pageSize", 10)));
        });
        on("GET", "homework/card/cardInfo/list/my", r -> {
            String user = Store.s(r.user(), "accountId");
            return e2(e2Page(list(filtered("cards", r).filter(c -> collected(user, "card", Store.s(c, "id")))
                    .map(c -> cardView(c, user))), r.i("page", 1), r.i("pageSize", 10)));
        });
        on("GET", "homework/card/{storeId}/types", r -> e2(types("cardTypes")));
        on("GET", "homework/card/detail/{cartId}", r -> {
            JsonObject c = db.find("cards", "id", r.p("cartId"));
            if (c == null) {
                throw e2Fail(1, "暂无数据");
            }
            return e2(obj("id", Store.n(c, "id"), "content", Store.s(c, "content"),
                    "contents", Store.strings(c.getAsJsonArray("courseIds")).map(this::course).map(this::courseSummary)));
        });
        on("PUT", "homework/card/collection/{cartId}", r -> collect(r, "card", "cards", "id", true));
        on("DELETE", "homework/card/collection/{cartId}", r -> collect(r, "card", "cards", "id", false));

        on("GET", "homework/app/myHomework/{contentId}/list", r -> {
            String user = Store.s(r.user(), "accountId");
            int groupId = r.i("contentId", 0);
            requireMember(user, groupId);
            return e2(e2Page(list(db.all("homeworks").filter(h -> Store.n(h, "groupId") == groupId).map(h -> {
                JsonObject s = studentHomework(user, h);
                return obj("studentHomeworkId", Store.s(s, "studentHomeworkId"), "homeworkId", Store.n(h, "homeworkId"),
                        "title", Store.s(h, "title"), "subTitle", Store.s(h, "subTitle"), "createTime", Store.s(h, "createTime"),
                        "endTime", Store.s(h, "endTime"), "studentRange", Store.s(h, "studentRange"), "status", Store.n(s, "status"),
                        "answerType", Store.s(h, "answerType"), "info", Store.s(h, "info"));
            })), r.i("page", 1), r.i("pageSize", 10)));
        });
        on("GET", "homework/app/student/{studentHomeworkId}", r -> e2(detail(mine(r, r.p("studentHomeworkId")))));
        on("GET", "homework/app/getHomework/{homeworkId}/info", r -> {
            String user = Store.s(r.user(), "accountId");
            JsonObject h = db.find("homeworks", "homeworkId", r.i("homeworkId", 0));
            if (h == null) {
                throw e2Fail(1, "暂无数据");
            }
            requireMember(user, Store.n(h, "groupId"));
            return e2(detail(studentHomework(user, h)));
        });
        on("PUT", "homework/app/student/{studentHomeworkId}/write", r -> {
            JsonObject s = mine(r, r.p("studentHomeworkId"));
            if (Store.n(s, "status") == 2) {
                throw e2Fail(2, "作业已批改，不能再提交");
            }
            JsonObject body = r.jsonObject();
            s.add("answer", body.get("correct"));
            s.add("answerFiles", body.has("correctFiles") ? body.get("correctFiles") : json(List.of()));
            s.addProperty("answerTime", Store.now());
            s.addProperty("status", 1);
            return e2(null);
        });
    }

    /** Books or cards filtered by the typeId and type query parameters (absent or 0: no filter). */
    private Stream<JsonObject> filtered(String list, Req r) {
        return db.all(list).filter(o -> matches(o, r));
    }

    private static boolean matches(JsonObject o, Req r) {
        return (r.i("typeId", 0) == 0 || Store.strings(o.getAsJsonArray("typeIds")).anyMatch(r.p("typeId")::equals))
                && (r.i("type", 0) == 0 || r.p("type").equals(Store.s(o, "type")));
    }

    /** The books a user has listened to, the latest first. */
    private Stream<JsonObject> recentBooks(String accountId) {
        return db.rowsOf("viewLogs", accountId)
                .sorted(Comparator.comparingLong(v -> -v.get("at").getAsLong())).map(v -> Store.s(v, "contentId")).distinct()
                .map(id -> db.find("books", "contentId", id)).filter(b -> b != null);
    }

    private Stream<JsonObject> types(String list) {
        return db.all(list).map(t -> obj("id", Store.n(t, "id"), "name", Store.s(t, "name")));
    }

    private String typeNames(JsonObject o, String typeList) {
        return Store.strings(o.getAsJsonArray("typeIds")).map(id -> Store.s(db.find(typeList, "id", id), "name"))
                .collect(Collectors.joining(","));
    }

    private boolean collected(String accountId, String kind, String targetId) {
        return db.rowsOf("collections", accountId).anyMatch(c -> kind.equals(Store.s(c, "kind"))
                && targetId.equals(Store.s(c, "targetId")));
    }

    /** PUT adds a book or card to the user's favourites, DELETE removes it; both idempotent. */
    private JsonObject collect(Req r, String kind, String list, String key, boolean add) {
        String user = Store.s(r.user(), "accountId");
        String id = r.p(key.equals("id") ? "cartId" : key);
        if (db.find(list, key, id) == null) {
            throw e2Fail(1, "暂无数据");
        }
        db.removeIf("collections", c -> user.equals(Store.s(c, "accountId")) && kind.equals(Store.s(c, "kind")) && id.equals(Store.s(c, "targetId")));
        if (add) {
            db.add("collections", obj("accountId", user, "kind", kind, "targetId", id, "time", Store.now()));
        }
        return e2(null);
    }

    private JsonObject bookView(JsonObject b, String accountId) {
        return obj("contentId", Store.s(b, "contentId"), "title", Store.s(b, "title"), "subTitle", Store.s(b, "subTitle"),
                "cover", abs(Store.s(b, "cover")), "typeName", typeNames(b, "bookTypes"),
                "total", Store.rows(b.getAsJsonArray("materials")).mapToInt(m -> Store.n(m, "totaltime")).sum(),
                "listenLength", (int) db.rowsOf("viewLogs", accountId)
                        .filter(v -> Store.s(b, "contentId").equals(Store.s(v, "contentId"))).mapToDouble(v -> Store.d(v, "viewLength")).sum());
    }

    private static JsonObject neighbour(JsonObject b) {
        return obj("contentId", Store.s(b, "contentId"), "title", Store.s(b, "title"));
    }

    private JsonObject cardView(JsonObject c, String accountId) {
        JsonObject media = media(String.valueOf(Store.s(c, "fileId")));
        return obj("fileUrl", abs(Store.s(media, "url")), "totalTime", Store.n(media, "duration"), "id", Store.n(c, "id"), "title", Store.s(c, "title"), "enTitle", Store.s(c, "enTitle"),
                "subTitle", Store.s(c, "subTitle"), "cover", abs(Store.s(c, "cover")), "createTime", Store.s(c, "createTime"),
                "typeName", typeNames(c, "cardTypes"), "goldenSentence", Store.s(c, "goldenSentence"),
                "collection", collected(accountId, "card", Store.s(c, "id")) ? 1 : 0);
    }

    /** Homework is for members of the camp a module belongs to; code 2 otherwise. */
    private void requireMember(String accountId, int groupId) {
        JsonObject group = group(groupId);
        requireCampMember(accountId, group == null ? -1 : Store.n(group, "campId"));
    }

    /** A user's row for a homework, made (not submitted, status 0) the first time it is asked for. */
    private JsonObject studentHomework(String accountId, JsonObject h) {
        JsonObject s = db.rowsOf("studentHomeworks", accountId)
                .filter(x -> Store.n(x, "homeworkId") == Store.n(h, "homeworkId")).findFirst().orElse(null);
        if (s == null) {
            s = obj("studentHomeworkId", Store.uuid(), "homeworkId", Store.n(h, "homeworkId"), "accountId", accountId, "status", 0);
            db.add("studentHomeworks", s);
        }
        return s;
    }

    /** The caller's own homework row by id; code 1 when there is none. */
    private JsonObject mine(Req r, String studentHomeworkId) {
        String user = Store.s(r.user(), "accountId");
        JsonObject s = db.find("studentHomeworks", "studentHomeworkId", studentHomeworkId);
        if (s == null || !user.equals(Store.s(s, "accountId"))) {
            throw e2Fail(1, "暂无数据");
        }
        return s;
    }

    /** A homework row with its homework, as the detail and tutor views read it. */
    private JsonObject detail(JsonObject s) {
        JsonObject h = db.find("homeworks", "homeworkId", Store.n(s, "homeworkId"));
        JsonObject p = person(Store.s(s, "accountId"));
        String cdn = Store.s(db.config(), "homeworkCdn");
        JsonObject group = group(Store.n(h, "groupId"));
        List<String> answers = list(Store.strings(s.getAsJsonArray("answerFiles")));
        List<String> corrects = list(Store.strings(s.getAsJsonArray("correctFiles")));
        return obj("studentHomeworkId", Store.s(s, "studentHomeworkId"), "studentId", Store.s(s, "accountId"),
                "status", Store.n(s, "status"), "answer", Store.s(s, "answer"), "answerTime", Store.s(s, "answerTime"),
                "answerFIle", String.join(",", answers), "answerFIleLt", answers.stream().map(k -> cdn + k),
                "correct", Store.s(s, "correct"), "correctFIle", String.join(",", corrects),
                "correctFIleLt", corrects.stream().map(k -> cdn + k),
                "avatar", abs(Store.s(p, "avatar")), "nickName", nick(p), "groupId", Store.s(h, "groupId"),
                "groupName", Store.s(group, "name"), "info", Store.s(h, "info"), "authorId", Store.s(h, "authorId"),
                "author", campAuthor(Store.s(h, "authorId")));
    }
}
