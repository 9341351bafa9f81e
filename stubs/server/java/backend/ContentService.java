// Stand-in for the app's backend: content-service (courses, their schedules and items, learning
// progress, lives, night talks, browsing records, coupons of the user, home lists, settings).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** content-service endpoints (E1 envelope, success code 1). */
final class ContentService extends Service {

    private static final String[] POSITIONS = {"one", "tow", "three", "four"};

    ContentService(BackendServer server) {
        super(server, '1');
        String cs = "content-service/";
        on("GET", cs + "dict/switching/platform", r -> e1(obj("status", db.config().get("platformStatus"))));
        on("GET", cs + "system/settings/detail", r -> {
            JsonObject settings = db.config().getAsJsonObject("settings").deepCopy();
            settings.addProperty("customerServiceUrl", abs(Store.s(settings, "customerServiceUrl")));
            return e1(settings);
        });
        on("GET", cs + "catalog/list", r -> e1(db.all("catalogs").limit(Math.max(r.i("size", 20), 0))
                .map(c -> obj("id", Store.s(c, "id"), "name", Store.s(c, "name"), "selectType", 0,
                        "logoUrl", r.i("showImg", 0) == 1 ? abs(Store.s(c, "logoUrl")) : null))));
        on("GET", cs + "dict/list", r -> e1(db.all("dicts").filter(d -> r.p("type") == null || r.p("type").equals(Store.s(d, "type")))
                .limit(Math.max(r.i("size", 20), 0)).map(d -> obj("id", Store.s(d, "id"), "label", Store.s(d, "label")))));
        on("GET", cs + "keyword/search/list", r -> e1(db.all("keywords")
                .filter(k -> r.i("showStatus", -1) == -1 || Store.n(k, "showStatus") == r.i("showStatus", -1))
                .map(k -> Store.s(k, "text"))));
        on("GET", cs + "course/navigation/list", r -> {
            String keyword = r.p("keyword");
            return e1(mpPage(list(db.all("courses")
                    .filter(c -> r.p("catalogId") == null || Store.strings(c.getAsJsonArray("catalogIds")).anyMatch(r.p("catalogId")::equals))
                    .filter(c -> r.p("styleId") == null || r.p("styleId").equals(Store.s(c, "styleId")))
                    .filter(c -> keyword == null || Store.s(c, "title").contains(keyword) || authorNames(c).contains(keyword))
                    .map(this::courseSummary)), r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        on("GET", cs + "course/recommend", r -> {
            JsonArray groups = new JsonArray();
            db.all("recommends").forEach(slot -> {
                int n = Store.n(slot, "recommendId") - 1;
                while (groups.size() <= n / 4) {
                    groups.add(obj("groupNum", groups.size() + 1, "position", new JsonObject()));
                }
                groups.get(n / 4).getAsJsonObject().getAsJsonObject("position").add(POSITIONS[n % 4],
                        json(List.of(obj("recommendName", Store.s(slot, "recommendName"), "courses", slotCourses(slot).map(this::courseSummary)))));
            });
            return e1(groups);
        });
        on("GET", cs + "course/recommend/{recommendId}/list", r -> {
            int id = r.i("recommendId", 0);
            JsonObject slot = db.find("recommends", "recommendId", id);
            Stream<JsonObject> courses = slot != null ? slotCourses(slot)
                    : db.all("modules").filter(m -> Store.n(m, "moduleType") == id).findFirst()
                    .map(m -> Store.strings(m.getAsJsonObject("setting").getAsJsonArray("contentPids")).map(this::course).filter(Objects::nonNull))
                    .orElse(Stream.empty());
            return e1(mpPage(list(courses.map(this::courseSummary)), r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        on("GET", cs + "course/order/recommend", r -> {
            String viewer = r.viewerId();
            return e1(db.all("courses").filter(c -> !owns(db, viewer, Store.s(c, "courseId"))).limit(4).map(this::courseSummary));
        });
        on("GET", cs + "carousel/list", r -> e1(db.all("modules").filter(m -> Store.n(m, "moduleType") == 1)
                .flatMap(m -> Store.rows(m.getAsJsonArray("carousels")))
                // The content-service banner types: 1 an H5 page (url), 2 a course (targetId).
                .map(b -> obj("title", Store.s(b, "title"), "coverUrl", abs(Store.s(b, "logoUrl")), "type", Store.n(b, "type") == 4 ? 1 : 2,
                        "url", Store.n(b, "type") == 4 ? abs(Store.s(b, "target")) : null,
                        "targetId", Store.n(b, "type") == 4 ? null : Store.s(b, "target")))));

        on("GET", cs + "course/{courseId}", r -> {
            JsonObject c = course(r.p("courseId"));
            if (c == null) {
                throw e1Fail(50002, "课程不存在");
            }
            String viewer = r.viewerId();
            browse(viewer, 1, Store.s(c, "courseId"));
            JsonObject data = courseSummary(c);
            data.add("subTitle", c.get("subTitle"));
            data.add("intro", c.get("intro"));
            data.add("underlinePrice", c.get("underlinePrice"));
            data.add("platformStatus", c.get("platformStatus"));
            data.add("type", c.get("type"));
            data.addProperty("purchaseStatus", owns(db, viewer, Store.s(c, "courseId")) ? 1 : 0);
            data.add("authors", json(Store.strings(c.getAsJsonArray("authorIds")).map(this::author)
                    .map(a -> obj("authorName", Store.s(a, "name"), "authorTitle", Store.s(a, "title"),
                            "authorIntro", Store.s(a, "intro"), "avatar", abs(Store.s(a, "avatar"))))));
            // The deprecated reader of this URL parses the bare v1 content at the top level.
            JsonObject out = v1Content(c, viewer);
            e1(data).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            return out;
        });
        on("GET", cs + "course/{courseId}/schedule/list", r -> {
            JsonObject c = course(r.p("courseId"));
            if (c == null) {
                throw e1Fail(50002, "课程不存在");
            }
            String viewer = r.viewerId();
            boolean owned = owns(db, viewer, Store.s(c, "courseId"));
            return e1(obj("purchaseStatus", owned ? 1 : 0,
                    "learnedNum", items(c).filter(i -> learningStatus(viewer, i) == 1).count(),
                    "totalNum", items(c).count(),
                    "chapters", Store.rows(c.getAsJsonArray("chapters")).map(ch -> obj(
                            "chapterId", Store.s(ch, "chapterId"), "chapterName", Store.s(ch, "chapterName"),
                            "needChapter", Store.n(ch, "needChapter"),
                            "items", Store.rows(ch.getAsJsonArray("items")).map(i -> obj(
                                    "itemId", Store.s(i, "itemId"), "itemName", Store.s(i, "itemName"),
                                    "type", Store.n(i, "type"), "listenOption", Store.n(i, "listenOption"),
                                    "status", learningStatus(viewer, i) == 1 ? 1 : Store.past(Store.s(i, "beginTime")) ? 0 : 2,
                                    "beginTime", Store.s(i, "beginTime"), "endTime", Store.s(i, "endTime"),
                                    "duration", Store.n(i, "duration"),
                                    "audiovisualInfo", owned || Store.n(i, "listenOption") == 1 ? media(i) : new JsonArray()))))));
        });
        on("GET", cs + "course/{courseId}/continue", r -> {
            String user = Store.s(r.user(), "accountId");
            JsonObject c = course(r.p("courseId"));
            if (c == null || !owns(db, user, Store.s(c, "courseId"))) {
                throw e1Fail(50002, "请先购买该课程");
            }
            JsonObject last = db.rowsOf("progress", user).filter(p -> Store.s(c, "courseId").equals(Store.s(p, "courseId")))
                    .max(Comparator.comparing(p -> Store.s(p, "updatedAt"))).orElse(null);
            String itemId = last != null ? Store.s(last, "itemId") : Store.s(items(c).findFirst().orElseThrow(), "itemId");
            JsonObject chapter = Store.rows(c.getAsJsonArray("chapters"))
                    .filter(ch -> Store.rows(ch.getAsJsonArray("items")).anyMatch(i -> itemId.equals(Store.s(i, "itemId")))).findFirst().orElseThrow();
            JsonObject item = items(c).filter(i -> itemId.equals(Store.s(i, "itemId"))).findFirst().orElseThrow();
            return e1(obj("type", Store.n(item, "type"), "itemId", itemId, "chapterId", Store.s(chapter, "chapterId"),
                    "learningStatus", learningStatus(user, item)));
        });
        on("GET", cs + "course/item/{itemId}", r -> {
            String user = Store.s(r.user(), "accountId");
            JsonObject c = courseOfItem(r.p("itemId"));
            JsonObject i = openItem(user, c, r.p("itemId"));
            JsonObject a = author(firstAuthorId(c));
            JsonObject progress = progress(user, Store.s(i, "itemId"));
            JsonArray playbacks = i.has("playbacks") ? i.getAsJsonArray("playbacks") : new JsonArray();
            return e1(obj("itemId", Store.s(i, "itemId"), "courseId", Store.s(c, "courseId"), "title", Store.s(i, "itemName"),
                    "type", Store.n(i, "type"), "coverUrl", abs(Store.s(c, "coverUrl")), "intro", Store.s(i, "intro"),
                    "infoMark", db.all("documents").anyMatch(d -> Store.s(i, "itemId").equals(Store.s(d, "itemId"))) ? 1 : 0,
                    "listenOption", Store.n(i, "listenOption"), "beginTime", Store.s(i, "beginTime"), "endTime", Store.s(i, "endTime"),
                    "lastPlayedPosition", progress == null ? 0 : Store.n(progress, "lastPlayedPosition"),
                    "audiovisualInfo", media(i),
                    "authorInfo", obj("authorName", Store.s(a, "name"), "authorTitle", Store.s(a, "title"),
                            "authorIntro", Store.s(a, "intro"), "avatar", abs(Store.s(a, "avatar"))),
                    "liveInfo", Store.n(i, "type") != 4 ? null : obj("code", Store.s(i, "roomCode"),
                            "status", playbacks.size() > 0 && Store.past(Store.s(i, "endTime")) ? 4 : liveStatus(Store.s(i, "beginTime"), Store.s(i, "endTime")),
                            "playbackUrl", Store.rows(playbacks).map(p -> {
                                JsonObject out = p.deepCopy();
                                out.addProperty("filePath", abs(Store.s(p, "filePath")));
                                return out;
                            })),
                    "offlineInfo", i.get("offline")));
        });
        on("GET", cs + "course/offline/{itemId}/checkin/code", r -> {
            String user = Store.s(r.user(), "accountId");
            JsonObject c = courseOfItem(r.p("itemId"));
            if (c == null || !owns(db, user, Store.s(c, "courseId"))) {
                throw e1Fail(50002, "请先购买该课程");
            }
            JsonObject i = items(c).filter(x -> r.p("itemId").equals(Store.s(x, "itemId"))).findFirst().orElseThrow();
            JsonObject checkin = db.last("checkins", k -> user.equals(Store.s(k, "accountId")) && r.p("itemId").equals(Store.s(k, "itemId")));
            if (checkin == null) {
                checkin = obj("accountId", user, "itemId", r.p("itemId"),
                        "code", String.valueOf(10000000 + server.random.nextInt(90000000)), "status", 0);
                db.add("checkins", checkin);
            }
            JsonObject offline = i.getAsJsonObject("offline");
            return e1(obj("code", Store.s(checkin, "code"), "status", Store.n(checkin, "status"), "title", Store.s(i, "itemName"),
                    "address", Store.s(offline, "address"), "city", Store.s(offline, "city"),
                    "beginTime", Store.s(i, "beginTime"), "endTime", Store.s(i, "endTime"), "coverUrl", abs(Store.s(c, "coverUrl"))));
        });
        on("GET", cs + "course/info/{itemId}/list", r -> {
            String user = Store.s(r.user(), "accountId");
            openItem(user, courseOfItem(r.p("itemId")), r.p("itemId"));
            return e1(db.all("documents").filter(d -> r.p("itemId").equals(Store.s(d, "itemId")))
                    .map(d -> obj("courseInfoId", Store.s(d, "courseInfoId"), "title", Store.s(d, "title"), "type", Store.n(d, "type"),
                            "fileSize", Store.s(d, "fileSize"), "duration", d.get("duration"))));
        });
        on("GET", cs + "course/info/{courseInfoId}", r -> {
            String user = Store.s(r.user(), "accountId");
            JsonObject d = db.find("documents", "courseInfoId", r.p("courseInfoId"));
            if (d == null) {
                throw e1Fail(50002, "资料不存在");
            }
            openItem(user, courseOfItem(Store.s(d, "itemId")), Store.s(d, "itemId"));
            return e1(obj("type", Store.n(d, "type"), "imgUrl", Store.strings(d.getAsJsonArray("imgUrl")).map(this::abs),
                    "fileUrl", Store.rows(d.getAsJsonArray("fileUrl")).map(f -> obj("desc", Store.s(f, "desc"), "url", abs(Store.s(f, "url"))))));
        });
        on("POST", cs + "course/progress/uploading", r -> {
            String user = Store.s(r.user(), "accountId");
            JsonObject body = r.jsonObject();
            JsonObject c = courseOfItem(String.valueOf(Store.s(body, "itemId")));
            JsonObject i = openItem(user, c, Store.s(body, "itemId"));
            JsonObject p = progress(user, Store.s(i, "itemId"));
            if (p == null) {
                p = obj("accountId", user, "courseId", Store.s(c, "courseId"), "itemId", Store.s(i, "itemId"),
                        "learningStatus", 0, "viewLength", 0);
                db.add("progress", p);
            }
            p.addProperty("learningStatus", Math.max(Store.n(p, "learningStatus"), Store.n(body, "learningStatus")));
            p.addProperty("viewLength", Math.max(Store.d(p, "viewLength"), Store.d(body, "viewLength")));
            p.add("lastPlayedPosition", body.get("lastPlayedPosition"));
            p.addProperty("updatedAt", Store.now());
            return e1(new JsonObject());
        });
        on("GET", cs + "course/learning/stat", r -> {
            String user = Store.s(r.user(), "accountId");
            List<JsonObject> progress = list(db.rowsOf("progress", user));
            List<JsonObject> logs = list(db.rowsOf("viewLogs", user));
            Stream<String> days = Stream.concat(progress.stream().map(p -> Store.s(p, "updatedAt")),
                    logs.stream().map(v -> Store.s(v, "viewTime")));
            long seconds = (long) (progress.stream().mapToDouble(p -> Store.d(p, "viewLength")).sum()
                    + logs.stream().mapToDouble(v -> Store.d(v, "viewLength")).sum());
            return e1(obj("learningDays", days.map(t -> t.substring(0, 10)).distinct().count(),
                    "selectedCourseNum", db.rowsOf("owns", user).count(), "viewLength", String.valueOf(seconds)));
        });
        on("GET", cs + "course/own/index", r -> e1(ownCourses(Store.s(r.user(), "accountId")).limit(6).map(this::courseSummary)));
        on("GET", cs + "course/own/list", r -> e1(mpPage(list(ownCourses(Store.s(r.user(), "accountId")).map(this::courseSummary)),
                r.i("pageNo", 1), r.i("pageSize", 10))));

        on("GET", cs + "live/list", r -> e1(mpPage(list(db.all("courses").filter(c -> Store.n(c, "type") == 3).map(c -> {
            String liveTime = liveTime(c);
            JsonObject session = items(c).filter(i -> Store.n(i, "type") == 4 && Objects.equals(liveTime, Store.s(i, "beginTime"))).findFirst().orElse(null);
            return obj("id", Store.s(c, "courseId"), "liveId", Store.s(c, "liveId"), "title", Store.s(c, "title"),
                    "subTitle", Store.s(c, "subTitle"), "coverUrl", abs(Store.s(c, "coverUrl")), "type", Store.n(c, "type"),
                    "liveType", Store.n(c, "liveType"), "liveTime", liveTime, "price", Store.d(c, "price"),
                    "liveStatus", session == null ? 3 : liveStatus(liveTime, Store.s(session, "endTime")));
        })), r.i("pageNo", 1), r.i("pageSize", 10))));
        on("GET", cs + "live/sessions/{liveId}", r -> {
            JsonObject c = db.find("courses", "liveId", r.p("liveId"));
            if (c == null) {
                throw e1Fail(50002, "直播不存在");
            }
            boolean owned = owns(db, r.viewerId(), Store.s(c, "courseId"));
            return e1(items(c).filter(i -> Store.n(i, "type") == 4).map(i -> obj("id", Store.s(i, "itemId"),
                    "liveId", Store.s(c, "liveId"), "name", Store.s(i, "itemName"), "intro", Store.s(i, "intro"),
                    "startTime", Store.s(i, "beginTime"), "endTime", Store.s(i, "endTime"), "roomCode", Store.s(i, "roomCode"),
                    "liveType", Store.n(c, "liveType"), "status", liveStatus(Store.s(i, "beginTime"), Store.s(i, "endTime")),
                    "participated", owned)));
        });
        // The detail of a live or face-to-face course; the study lists open it by the id of the
        // user's order of the course.
        on("GET", cs + "live/detail/{contentId}", r -> {
            String viewer = r.viewerId();
            JsonObject order = db.find("orders", "orderId", r.p("contentId"));
            JsonObject c = course(order != null && viewer.equals(Store.s(order, "accountId")) ? Store.s(order, "targetId") : r.p("contentId"));
            if (c == null) {
                throw e1Fail(50002, "课程不存在");
            }
            JsonObject a = author(firstAuthorId(c));
            return e1(obj("id", Store.s(c, "courseId"), "liveId", Store.s(c, "liveId"), "title", Store.s(c, "title"),
                    "subTitle", Store.s(c, "subTitle"), "note", Store.s(c, "note"), "targetDesc", Store.s(c, "targetDesc"),
                    "intro", Store.s(c, "intro"), "coverUrl", abs(Store.s(c, "coverUrl")), "buyStatus", owns(db, viewer, Store.s(c, "courseId")),
                    "price", Store.d(c, "price"), "underlinePrice", Store.d(c, "underlinePrice"),
                    "author", obj("name", Store.s(a, "name"), "title", Store.s(a, "title"), "avatar", abs(Store.s(a, "avatar")),
                            "intro", Store.s(a, "intro"))));
        });

        on("GET", cs + "catalog/sales/sharing/list", r -> e1(db.all("sharingCatalogs")
                .map(k -> obj("id", Store.s(k, "id"), "name", Store.s(k, "name"), "logoUrl", abs(Store.s(k, "logoUrl"))))));
        on("GET", cs + "sales/sharing/index/list", r -> e1(db.all("sharings").limit(3).map(s -> obj(
                "salesSharingId", Store.s(s, "salesSharingId"), "title", Store.s(s, "title"), "coverUrl", abs(Store.s(s, "coverUrl")),
                "publishTime", Store.s(s, "publishTime"),
                "labels", Store.strings(s.getAsJsonArray("labels")).collect(Collectors.joining(","))))));
        on("POST", cs + "sales/sharing/list", r -> {
            JsonObject body = r.jsonObject();
            String catalogId = Store.s(body, "catalogId");
            return e1(mpPage(list(db.all("sharings")
                    .filter(s -> catalogId == null || catalogId.isEmpty() || catalogId.equals(Store.s(s, "catalogId")))
                    .map(s -> obj("salesSharingId", Store.s(s, "salesSharingId"), "title", Store.s(s, "title"),
                            "coverUrl", abs(Store.s(s, "coverUrl")), "publishTime", Store.s(s, "publishTime"), "labels", s.get("labels")))),
                    Store.n(body, "pageNo"), Store.n(body, "pageSize")));
        });
        // Open to anonymous readers: the app shows them a teaser of the content with a login button.
        on("GET", cs + "sales/sharing/{salesSharingId}", r -> {
            String user = r.viewerId();
            JsonObject s = db.find("sharings", "salesSharingId", r.p("salesSharingId"));
            if (s == null) {
                throw e1Fail(50001, "该分享不存在");
            }
            browse(user, 2, Store.s(s, "salesSharingId"));
            JsonObject a = author(Store.s(s, "authorId"));
            return e1(obj("salesSharingId", Store.s(s, "salesSharingId"), "title", Store.s(s, "title"),
                    "subTitle", Store.s(s, "subTitle"), "coverUrl", abs(Store.s(s, "coverUrl")), "content", Store.s(s, "content"),
                    "author", obj("name", Store.s(a, "name"), "avatar", abs(Store.s(a, "avatar")),
                            "title", Store.s(a, "title"), "intro", Store.s(a, "intro"))));
        });

        on("GET", cs + "browsing/{type}/index/list", r -> e1(browsed(Store.s(r.user(), "accountId"), r.i("type", 1))
                .map(b -> Store.s(b, "targetId")).distinct().limit(10).map(id -> record(r.i("type", 1), id)).filter(Objects::nonNull)));
        on("GET", cs + "browsing/{type}/list", r -> {
            Map<String, List<String>> byDate = new LinkedHashMap<>();
            browsed(Store.s(r.user(), "accountId"), r.i("type", 1)).forEach(b -> {
                List<String> ids = byDate.computeIfAbsent(Store.s(b, "time").substring(0, 10), k -> new java.util.ArrayList<>());
                if (!ids.contains(Store.s(b, "targetId"))) {
                    ids.add(Store.s(b, "targetId"));
                }
            });
            return e1(byDate.entrySet().stream().map(e -> obj("browsingDate", e.getKey(),
                    "courses", e.getValue().stream().map(id -> record(r.i("type", 1), id)).filter(Objects::nonNull))));
        });
        on("DELETE", cs + "browsing/{type}/cleaning", r -> {
            String user = Store.s(r.user(), "accountId");
            db.removeIf("browsing", b -> user.equals(Store.s(b, "accountId")) && Store.n(b, "type") == r.i("type", 1));
            return e1(null);
        });

        on("GET", cs + "coupon/course/{courseId}", r -> {
            String user = Store.s(r.user(), "accountId");
            return e1(db.rowsOf("userCoupons", user)
                    .filter(u -> couponUsable(u, r.p("courseId")))
                    .map(u -> coupon(Store.s(u, "couponId")))
                    .map(Service::couponView));
        });
        on("POST", cs + "coupon/list", r -> {
            String user = Store.s(r.user(), "accountId");
            JsonObject body = r.jsonObject();
            int status = Store.n(body, "status");
            return e1(mpPage(list(db.rowsOf("userCoupons", user)
                    .filter(u -> status < 1 || couponStatus(u) == status)
                    .map(u -> {
                        JsonObject k = coupon(Store.s(u, "couponId"));
                        JsonObject view = couponView(k);
                        view.addProperty("couponStatus", couponStatus(u));
                        view.addProperty("targetId", Store.s(k, "targetId"));
                        view.add("purchaseStatus", Store.s(k, "targetId") == null ? null : json(owns(db, user, Store.s(k, "targetId")) ? 1 : 0));
                        return view;
                    })), Store.n(body, "pageNo"), Store.n(body, "pageSize")));
        });
    }

    private Stream<JsonObject> slotCourses(JsonObject slot) {
        return Store.strings(slot.getAsJsonArray("courseIds")).map(this::course).filter(Objects::nonNull);
    }

    private Stream<JsonObject> ownCourses(String accountId) {
        List<JsonObject> owned = list(db.rowsOf("owns", accountId));
        java.util.Collections.reverse(owned);
        return owned.stream().map(o -> course(Store.s(o, "courseId"))).filter(Objects::nonNull);
    }

    private JsonObject progress(String accountId, String itemId) {
        return db.rowsOf("progress", accountId).filter(p -> itemId.equals(Store.s(p, "itemId"))).findFirst().orElse(null);
    }

    private int learningStatus(String accountId, JsonObject item) {
        return Store.n(progress(accountId, Store.s(item, "itemId")), "learningStatus");
    }

    /** An item of a course the user may open (owned, or a free preview); 50002 otherwise. */
    private JsonObject openItem(String accountId, JsonObject course, String itemId) {
        JsonObject item = course == null ? null : items(course).filter(i -> itemId.equals(Store.s(i, "itemId"))).findFirst().orElse(null);
        if (item == null || !owns(db, accountId, Store.s(course, "courseId")) && Store.n(item, "listenOption") != 1) {
            throw e1Fail(50002, "请先购买该课程");
        }
        return item;
    }

    /** An item's audio or video as audiovisualInfo [{url,duration,fileSize}]. */
    private JsonArray media(JsonObject item) {
        JsonArray out = new JsonArray();
        JsonObject m = media(Store.s(item, "fileId"));
        if (m != null) {
            out.add(obj("url", abs(Store.s(m, "url")), "duration", Store.n(m, "duration"), "fileSize", Store.n(m, "fileSize")));
        }
        return out;
    }

    /** Records that a logged-in user opened a course (type 1) or a night talk (type 2). */
    private void browse(String accountId, int type, String targetId) {
        if (!accountId.isEmpty()) {
            db.add("browsing", obj("accountId", accountId, "type", type, "targetId", targetId, "time", Store.now()));
        }
    }

    /** A user's browsing records of a type, latest first. */
    private Stream<JsonObject> browsed(String accountId, int type) {
        List<JsonObject> rows = list(db.rowsOf("browsing", accountId).filter(b -> Store.n(b, "type") == type));
        java.util.Collections.reverse(rows);
        return rows.stream();
    }

    /** A browsed course, or a night talk in the same shape (its id as courseId). */
    private JsonObject record(int type, String targetId) {
        if (type == 1) {
            JsonObject c = course(targetId);
            return c == null ? null : courseSummary(c);
        }
        JsonObject s = db.find("sharings", "salesSharingId", targetId);
        return s == null ? null : obj("courseId", targetId, "title", Store.s(s, "title"), "coverUrl", abs(Store.s(s, "coverUrl")),
                "authorNames", Store.s(author(Store.s(s, "authorId")), "name"), "needActivation", 0, "price", 0);
    }
}
