// Stand-in for the app's backend: camp (training camps, their modules and materials, members,
// teams and ranks).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * camp endpoints (E2 envelope, success code 0). A camp has modules ("groups" in the app, with
 * materials: 0 video, 1 live, 2 face to face) and teams of members, which the ranks count.
 */
final class CampService extends Service {

    CampService(BackendServer server) {
        super(server, '2');
        on("GET", "camp/app/getTrainingCampList", r -> {
            String viewer = r.viewerId();
            return e2(e2Page(list(db.all("camps").map(c -> obj("campId", Store.n(c, "campId"),
                    "contentId", Store.s(c, "contentId"), "title", Store.s(c, "title"), "cover", abs(Store.s(c, "cover")),
                    "startTime", Store.s(c, "startTime"), "endTime", Store.s(c, "endTime"),
                    "isBuy", member(db, viewer, Store.n(c, "campId")) == null ? 0 : 1,
                    "cameGroupInfoList", Store.rows(c.getAsJsonArray("groups")).map(g -> groupView(c, g, viewer))))),
                    r.i("page", 1), r.i("pageSize", 10)));
        });
        on("GET", "camp/app/getTrainingCampGroupInfo/{id}", r -> {
            JsonObject c = camp(r.i("id", 0));
            String viewer = r.viewerId();
            return e2(c == null ? List.of() : Store.rows(c.getAsJsonArray("groups")).map(g -> groupView(c, g, viewer)));
        });
        on("GET", "camp/app/getCampMaterialGroupInfo/{groupId}", r -> {
            JsonObject g = group(r.i("groupId", 0));
            if (g == null) {
                throw e2Fail(1, "暂无数据");
            }
            JsonObject c = memberCamp(r, Store.n(g, "campId"));
            String user = Store.s(r.user(), "accountId");
            List<JsonObject> beans = list(materials(Store.n(g, "groupId")).filter(m -> Store.n(m, "type") == r.i("type", 0))
                    .map(m -> materialBean(c, m, user)));
            if (beans.isEmpty()) {
                throw e2Fail(1, "暂无数据");
            }
            return e2(obj("groupId", Store.n(g, "groupId"), "name", Store.s(g, "name"), "cover", abs(Store.s(g, "cover")),
                    "students", db.all("viewLogs").filter(v -> beans.stream().anyMatch(b -> Store.s(b, "id").equals(Store.s(v, "materialId"))))
                            .map(v -> Store.s(v, "accountId")).distinct().map(this::personView),
                    "materialBeans", beans));
        });
        on("GET", "camp/app/getCampMaterial/{campMaterialId}", r -> {
            String id = r.p("campMaterialId");
            List<JsonObject> found = list(db.all("campMaterials").filter(m -> id.equals(Store.s(m, "id")) || id.equals(Store.s(m, "oldMaterialPid"))));
            if (found.isEmpty()) {
                throw e2Fail(1, "暂无数据");
            }
            JsonObject c = memberCamp(r, Store.n(found.get(0), "campId"));
            String user = Store.s(r.user(), "accountId");
            return e2(found.stream().map(m -> {
                JsonObject bean = materialBean(c, m, user);
                bean.add("fileUrlLt", json(Store.rows(m.getAsJsonArray("files")).map(f -> {
                    JsonObject file = f.deepCopy();
                    file.addProperty("url", Store.n(bean, "unLock") == 0 ? abs(Store.s(f, "url")) : null);
                    return file;
                })));
                return bean;
            }));
        });
        on("GET", "camp/h5/getTrainingCampMaterial", r -> {
            JsonObject m = db.find("campMaterials", "id", r.i("materialId", 0));
            if (m == null) {
                throw e2Fail(1, "暂无数据");
            }
            JsonObject c = memberCamp(r, Store.n(m, "campId"));
            if (!Store.past(Store.s(m, "startTime"))) {
                throw e2Fail(2, "课程尚未解锁");
            }
            String user = Store.s(r.user(), "accountId");
            JsonObject media = media(Store.s(m, "fileId"));
            return e2(obj("materialTitle", Store.s(m, "title"), "totalTime", Store.n(m, "totalTime"),
                    "campStartTime", Store.s(c, "startTime"), "campInfo", Store.s(c, "title"), "campMaterialId", Store.n(m, "id"),
                    "campResUrl", abs(Store.s(media, "url")), "campResId", Store.s(m, "fileId"), "type", Store.n(m, "type"),
                    "finish", finished(user, m) ? 1 : 0, "pid", Store.s(m, "id"),
                    "day", (System.currentTimeMillis() - Store.time(Store.s(c, "startTime"))) / Store.DAY + 1));
        });
        on("GET", "camp/app/getAuthorInfo/{authorId}", r -> {
            JsonObject a = author(r.p("authorId"));
            if (a == null) {
                throw e2Fail(1, "暂无数据");
            }
            return e2(obj("authorId", Store.s(a, "id"), "name", Store.s(a, "name"), "title", Store.s(a, "title"),
                    "info", Store.s(a, "intro"), "avatar", abs(Store.s(a, "avatar"))));
        });
        // The materials page of a lesson: its intro and links to its files, as HTML.
        on("GET", "camp/app/getMaterial/{id}", r -> {
            JsonObject m = db.find("campMaterials", "id", r.p("id"));
            if (m == null) {
                throw e2Fail(1, "暂无数据");
            }
            memberCamp(r, Store.n(m, "campId"));
            if (!Store.past(Store.s(m, "startTime"))) {
                throw e2Fail(2, "课程尚未解锁");
            }
            return e2(Store.s(m, "intro") + Store.rows(m.getAsJsonArray("files"))
                    .map(f -> "<p><a href=\"" + abs(Store.s(f, "url")) + "\">" + Store.s(f, "name") + "</a></p>").collect(Collectors.joining()));
        });
        on("GET", "camp/app/getOnlineStudent/{id}", r -> {
            long since = System.currentTimeMillis() - 5 * Store.MINUTE;
            return e2(db.all("viewLogs").filter(v -> r.p("id").equals(Store.s(v, "materialId")) && v.get("at").getAsLong() >= since)
                    .map(v -> Store.s(v, "accountId")).distinct().map(this::personView));
        });
        on("GET", "camp/app/getStudents/{id}", r -> {
            JsonObject c = camp(r.i("id", 0));
            if (c == null) {
                throw e2Fail(1, "暂无数据");
            }
            String team = r.p("groupId");
            return e2(obj("groupList", Store.rows(c.getAsJsonArray("teams")).map(t -> obj("groupId", t.get("groupId"), "name", Store.s(t, "name"))),
                    "accountInfos", members(db, Store.n(c, "campId")).filter(m -> team == null || team.equals(Store.s(m, "teamId")))
                            .map(m -> personView(Store.s(m, "accountId")))));
        });
        on("GET", "camp/app/getMyAccountInfo", r -> {
            String user = Store.s(r.user(), "accountId");
            JsonObject p = person(r.p("accountId"));
            if (p == null) {
                throw e2Fail(1, "暂无数据");
            }
            JsonObject data = obj("nickName", nick(p), "avatar", abs(Store.s(p, "avatar")),
                    "mobile", Store.n(p, "mobileOpen") == 1 || user.equals(Store.s(p, "accountId")) ? Store.s(p, "mobile") : null);
            for (String key : new String[]{"accountId", "userId", "accountCall", "birthday", "company", "constellation",
                    "hometown", "info", "mobileOpen", "position", "realName", "station"}) {
                data.add(key, p.get(key));
            }
            return e2(data);
        });
        on("GET", "camp/app/cleanRegistrationId/{registrationId}", r -> {
            String user = Store.s(r.user(), "accountId");
            db.removeIf("registrations", g -> r.p("registrationId").equals(Store.s(g, "registrationId")));
            db.add("registrations", obj("registrationId", r.p("registrationId"), "accountId", user));
            return e2(null);
        });
        on("GET", "camp/app/getCampGroupRankList", r -> {
            JsonObject c = camp(r.i("campId", 0));
            if (c == null) {
                throw e2Fail(1, "暂无数据");
            }
            List<JsonObject> teams = list(Store.rows(c.getAsJsonArray("teams")).map(t -> obj("groupId", t.get("groupId"),
                    "groupName", Store.s(t, "name"), "score", members(db, Store.n(c, "campId"))
                            .filter(m -> Store.s(m, "teamId").equals(Store.s(t, "groupId"))).mapToInt(this::score).sum()))
                    .sorted(Comparator.comparingInt(t -> -Store.n(t, "score"))));
            for (int i = 0; i < teams.size(); i++) {
                teams.get(i).addProperty("position", i);
            }
            return e2(teams);
        });
        on("GET", "camp/app/getCampMemberRankList", r -> {
            JsonObject c = camp(r.i("campId", 0));
            List<JsonObject> ranks = list(members(db, r.i("campId", 0)).map(m -> {
                JsonObject view = personView(Store.s(m, "accountId"));
                JsonObject team = Store.rows(c.getAsJsonArray("teams")).filter(t -> Store.s(t, "groupId").equals(Store.s(m, "teamId"))).findFirst().orElse(null);
                view.add("groupId", m.get("teamId"));
                view.addProperty("groupName", Store.s(team, "name"));
                view.addProperty("score", score(m));
                view.addProperty("level", Store.n(m, "level"));
                return view;
            }).sorted(Comparator.comparingInt(v -> -Store.n(v, "score"))));
            for (int i = 0; i < ranks.size(); i++) {
                ranks.get(i).addProperty("position", i);
            }
            return e2(e2Page(ranks, r.i("page", 1), r.i("pageSize", 10)));
        });
    }

    /** Adds an account to a camp, in its smallest team (nothing when already a member). */
    static void join(Store db, String accountId, int campId) {
        if (member(db, accountId, campId) != null) {
            return;
        }
        JsonObject camp = db.find("camps", "campId", campId);
        JsonElement team = Store.rows(camp.getAsJsonArray("teams")).map(t -> t.get("groupId"))
                .min(Comparator.comparingLong(t -> db.all("members").filter(m -> t.getAsString().equals(Store.s(m, "teamId"))).count())).orElseThrow();
        db.add("members", obj("accountId", accountId, "campId", campId, "teamId", team, "score", 0, "level", 1));
    }

    private JsonObject camp(int campId) {
        return db.find("camps", "campId", campId);
    }

    /** The camp when the logged-in caller is a member of it; code 2 otherwise. */
    private JsonObject memberCamp(Req r, int campId) {
        requireCampMember(Store.s(r.user(), "accountId"), campId);
        return camp(campId);
    }

    private Stream<JsonObject> materials(int groupId) {
        return db.all("campMaterials").filter(m -> Store.n(m, "groupId") == groupId);
    }

    /** Seconds a user has watched a material, by the view logs. */
    private int studyLength(String accountId, JsonObject material) {
        return (int) db.rowsOf("viewLogs", accountId).filter(v -> Store.s(material, "id").equals(Store.s(v, "materialId")))
                .mapToDouble(v -> Store.d(v, "viewLength")).sum();
    }

    /** A material counts as studied once 90% of its length has been watched. */
    private boolean finished(String accountId, JsonObject material) {
        return Store.n(material, "totalTime") > 0 && studyLength(accountId, material) * 10 >= Store.n(material, "totalTime") * 9;
    }

    /** A member's score: the seed score plus one point per minute watched in the camp. */
    private int score(JsonObject member) {
        String accountId = Store.s(member, "accountId");
        return Store.n(member, "score") + db.all("campMaterials").filter(m -> Store.n(m, "campId") == Store.n(member, "campId"))
                .mapToInt(m -> studyLength(accountId, m)).sum() / 60;
    }

    private JsonObject personView(String accountId) {
        JsonObject p = person(accountId);
        return obj("accountId", accountId, "nickName", nick(p), "avatar", abs(Store.s(p, "avatar")),
                "company", Store.s(p, "company"), "position", Store.s(p, "position"));
    }

    /** A camp module with its counts for a user (camp list and module list). */
    private JsonObject groupView(JsonObject camp, JsonObject g, String accountId) {
        List<JsonObject> ms = list(materials(Store.n(g, "groupId")));
        List<JsonObject> works = list(db.all("homeworks").filter(h -> Store.n(h, "groupId") == Store.n(g, "groupId")));
        JsonObject view = obj("groupId", Store.n(g, "groupId"), "name", Store.s(g, "name"), "cover", abs(Store.s(g, "cover")),
                "position", Store.n(g, "position"), "url", abs(Store.s(g, "url")),
                "studyTime", Store.s(g, "startTime") + "," + Store.s(camp, "endTime"),
                "unLockNum", ms.stream().filter(m -> Store.past(Store.s(m, "startTime"))).count(),
                "total", ms.size(), "studyNum", ms.stream().filter(m -> finished(accountId, m)).count(),
                "workNumSum", works.size(),
                "workUnReadNum", works.stream().filter(h -> db.rowsOf("studentHomeworks", accountId).noneMatch(s ->
                        Store.n(s, "homeworkId") == Store.n(h, "homeworkId") && Store.n(s, "status") > 0)).count());
        String[] kinds = {"video", "live", "face"};
        for (int type = 0; type < kinds.length; type++) {
            int t = type;
            view.addProperty(kinds[t] + "NumSum", ms.stream().filter(m -> Store.n(m, "type") == t).count());
            view.addProperty(kinds[t] + "UnReadNum", ms.stream().filter(m -> Store.n(m, "type") == t && Store.past(Store.s(m, "startTime"))
                    && db.rowsOf("viewLogs", accountId).noneMatch(v -> Store.s(m, "id").equals(Store.s(v, "materialId")))).count());
        }
        return view;
    }

    /** A material as the module and live lists read it; a locked one (not started) has no file. */
    private JsonObject materialBean(JsonObject camp, JsonObject m, String accountId) {
        boolean open = Store.past(Store.s(m, "startTime"));
        JsonObject media = media(Store.s(m, "fileId"));
        return obj("id", Store.n(m, "id"), "title", Store.s(m, "title"), "authorId", Store.s(m, "authorId"),
                "cover", abs(Store.s(m, "cover")), "startTime", Store.s(m, "startTime"), "endTime", Store.s(m, "endTime"),
                "status", Store.n(m, "status"), "fileId", open ? Store.s(m, "fileId") : null,
                "fileUrl", open && media != null ? abs(Store.s(media, "url")) : null, "position", Store.s(m, "position"),
                "intro", Store.s(m, "intro"), "handleCode", 0, "oldMaterialPid", Store.s(m, "oldMaterialPid"),
                "createTime", Store.s(m, "createTime"), "totalTime", Store.n(m, "totalTime"), "extra", 0,
                "trainingCampId", Store.n(camp, "campId"), "unLock", open ? 0 : 1, "type", Store.n(m, "type"),
                "contentId", Store.s(camp, "contentId"), "orderIndex", Store.n(m, "orderIndex"),
                "studyLength", studyLength(accountId, m), "author", campAuthor(Store.s(m, "authorId")));
    }
}
