// Stand-in for the app's backend: v1, the older API (home modules and banners, contents and their
// materials, media addresses, search, invite codes, coupons to claim, file upload).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Objects;

/** v1 endpoints: bare objects, errors as HTTP 4xx {error:{key,message}}; coupons use E1. */
final class V1Service extends Service {

    V1Service(BackendServer server) {
        super(server, 'v');
        on("GET", "v1/modules/{id}", r -> obj("datas", db.all("modules").filter(m -> r.p("id").equals(Store.s(m, "storeId")))
                .sorted(Comparator.comparingInt(m -> Store.n(m, "orderIndex")))
                .map(m -> obj("pid", Store.s(m, "pid"), "storeId", Store.s(m, "storeId"), "moduleType", Store.n(m, "moduleType"),
                        "status", 1, "h5Status", 1, "orderIndex", Store.n(m, "orderIndex"), "createTime", Store.s(m, "createTime")))));
        on("GET", "v1/modules/setting/{pid}", r -> {
            JsonObject m = module(r.p("pid"));
            JsonObject setting = m.getAsJsonObject("setting");
            String viewer = r.viewerId();
            int showNum = Store.n(setting, "showNum");
            JsonArray datas = (JsonArray) json(Store.strings(setting.getAsJsonArray("contentPids")).map(this::course)
                    .filter(Objects::nonNull).limit(showNum).map(c -> v1Content(c, viewer)));
            return obj("pid", Store.s(m, "pid"), "title", Store.s(setting, "title"), "titleStatus", 1,
                    "viewAll", Store.n(setting, "viewAll"), "listStyle", Store.n(setting, "listStyle"), "showNum", showNum,
                    "origin", 1, "defineId", Store.s(m, "pid"), "createTime", Store.s(m, "createTime"),
                    "contentMaps", obj("paging", obj("limit", showNum, "offset", 0, "count", datas.size(), "pages", 1), "datas", datas));
        });
        on("GET", "v1/carousels/{storeId}/{pid}", r -> obj("datas", Store.rows(module(r.p("pid")).getAsJsonArray("carousels"))
                .map(b -> {
                    JsonObject out = b.deepCopy();
                    out.addProperty("storeId", r.p("storeId"));
                    out.addProperty("logoUrl", abs(Store.s(b, "logoUrl")));
                    out.addProperty("target", Store.n(b, "type") == 4 ? abs(Store.s(b, "target")) : Store.s(b, "target"));
                    return out;
                })));
        // The auth code WeChat gave the app: it binds the caller's account to that WeChat user,
        // once, and answers the user's WeChat profile.
        on("PUT", "v1/weixin/app/bindweixin", r -> {
            JsonObject account = r.user();
            JsonObject wx = db.find("wxCodes", "code", Store.s(r.jsonObject(), "code"));
            if (wx == null || wx.has("usedBy")) {
                throw v1Fail(400, "apis.weixin.code.invalid", "code is invalid.");
            }
            wx.addProperty("usedBy", Store.s(account, "accountId"));
            account.addProperty("bindWx", true);
            return obj("nickname", Store.s(wx, "nickname"), "headimgurl", Store.s(wx, "headimgurl"), "sex", Store.n(wx, "sex"));
        });
        on("GET", "v1/contents2/{pid}", r -> v1Content(content(r.p("pid")), r.viewerId()));
        on("GET", "v1/contents/{storeId}/search", r -> {
            String keyword = r.p("keyword");
            int type = r.i("type", -1);
            String viewer = r.viewerId();
            return obj("datas", db.all("courses").filter(c -> type == -1 || Store.n(c, "type") == type)
                    .filter(c -> keyword == null || Store.s(c, "title").contains(keyword) || authorNames(c).contains(keyword))
                    .map(c -> v1Content(c, viewer)));
        });
        on("GET", "v1/contents/{pid}/groupedmaterials", r -> {
            JsonObject c = content(r.p("pid"));
            String viewer = r.viewerId();
            return json(Store.rows(c.getAsJsonArray("chapters")).map(ch -> obj("name", Store.s(ch, "chapterName"),
                    "materials", Store.rows(ch.getAsJsonArray("items")).map(i -> material(c, i, viewer)))));
        });
        on("GET", "v1/contents/{pid}/materials", r -> {
            JsonObject c = content(r.p("pid"));
            String viewer = r.viewerId();
            if (r.i("isPdf", 0) == 4) {
                return obj("datas", items(c).flatMap(i -> db.all("documents")
                        .filter(d -> Store.n(d, "type") == 4 && Store.s(i, "itemId").equals(Store.s(d, "itemId")))
                        .map(d -> obj("pid", Store.s(d, "courseInfoId"), "contentId", Store.s(c, "courseId"), "title", Store.s(d, "title"),
                                "isPdf", 4, "fileUrl", canPlay(c, i, viewer) ? abs(Store.s(d.getAsJsonArray("fileUrl").get(0).getAsJsonObject(), "url")) : null))));
            }
            return obj("datas", items(c).map(i -> material(c, i, viewer)));
        });
        on("GET", "v1/contents/getMigrate", r -> {
            String fileId = r.p("fileId");
            JsonObject media = media(fileId);
            if (media == null || !mayPlay(fileId, r.viewerId())) {
                throw v1Fail(404, "apis.file.not.existed", "File is not existed.");
            }
            boolean video = "video".equals(Store.s(media, "type"));
            String url = abs(Store.s(media, "url"));
            JsonArray videos = new JsonArray();
            if (video) {
                videos.add(obj("fileFullUrl", url, "videoKeyId", fileId, "resolution", Store.n(media, "width") + "x" + Store.n(media, "height"),
                        "label", "高清", "width", Store.n(media, "width"), "height", Store.n(media, "height"),
                        "videoLength", Store.n(media, "duration"), "convertedFileSize", 0, "vertical", false, "audioFullPath", ""));
            }
            return obj("fileType", video ? "video" : "audio", "isNewModel", true, "isLocalModel", false, "hasWatermarkH5", "0",
                    "mp4FullUrl", video ? url : null, "mp3FullUrl", video ? null : url,
                    "newPlayListItem", obj("audioFullPath", video ? "" : url, "videoLength", String.valueOf(Store.n(media, "duration")),
                            "isEnabledLocalDomain", false, "isEnabledLocalMedia", false, "imageWidth", 0, "imageHeight", 0,
                            "videoItems", videos));
        });
        on("POST", "v1/yxt/upload/kachang/content/case", r -> {
            r.user();
            String name = r.p("filename");
            String key = "avatar/" + Store.uuid() + (name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            db.files.put("files/" + key, r.body);
            return obj("fileDomain", server.baseUrl() + "files/", "fileKey", key);
        });
        // Credentials for an OSS client pointed at this server (which takes PUT uploads itself).
        on("GET", "v1/file/stsToken", r -> obj("accessKeyId", "local", "accessKeySecret", "local", "securityToken", "local"));

        on("GET", "v1/invitebatchs/codes/{id}", r -> {
            JsonObject code = inviteCode(r.p("id"));
            JsonObject camp = db.find("camps", "campId", Store.s(code, "campId"));
            return obj("codeStatus", code.has("usedBy") ? 2 : Store.past(Store.s(code, "endTime")) ? 3 : 1,
                    "name", "训练营邀请码", "title", Store.s(camp, "title"), "startTime", Store.s(code, "startTime"),
                    "endTime", Store.s(code, "endTime"), "remark", "", "storeName", Store.s(db.config(), "storeName"),
                    "targetId", Store.s(camp, "contentId"), "targetName", Store.s(camp, "title"), "targetType", 8,
                    "targetPrice", 0, "isEnter", 1);
        });
        on("POST", "v1/invitebatchs/useInviteCode/{contentId}", r -> {
            String user = Store.s(r.user(), "accountId");
            JsonObject code = inviteCode(Store.s(r.jsonObject(), "inviteCode"));
            JsonObject camp = db.find("camps", "campId", Store.s(code, "campId"));
            if (code.has("usedBy")) {
                throw v1Fail(400, "code.is.actived", "code is actived.");
            }
            if (!r.p("contentId").equals(Store.s(camp, "contentId")) || Store.past(Store.s(code, "endTime"))) {
                throw v1Fail(400, "code.is.invalid", "code is invalid.");
            }
            code.addProperty("usedBy", user);
            code.addProperty("usedAt", Store.now());
            CampService.join(db, user, Store.n(camp, "campId"));
            return new JsonObject();
        });

        server.route("GET", "v1/coupons/{pid}", '1', r -> {
            String viewer = r.viewerId();
            return e1(db.all("coupons").filter(k -> r.p("pid").equals(Store.s(k, "targetId")) && claimable(k, viewer)).map(Service::couponView));
        });
        server.route("GET", "v1/coupons/storeHome/{storeId}", '1', r -> {
            String viewer = r.viewerId();
            return e1(db.all("coupons").filter(k -> k.has("storeHome") && claimable(k, viewer)).map(Service::couponView));
        });
        server.route("PUT", "v1/coupons/receive/{id}", '1', r -> {
            String user = Store.s(r.user(), "accountId");
            JsonObject k = coupon(r.p("id"));
            if (k == null || Store.past(Store.s(k, "endTime"))) {
                throw e1Fail(50001, "优惠券不存在");
            }
            if (!claimable(k, user)) {
                throw e1Fail(50001, "您已领取过该优惠券");
            }
            claim(user, k);
            return e1(null);
        });
        server.route("PUT", "v1/coupons/receive/all", '1', r -> {
            String user = Store.s(r.user(), "accountId");
            Store.strings(r.jsonObject().getAsJsonArray("couponIds")).map(this::coupon)
                    .filter(k -> k != null && claimable(k, user)).forEach(k -> claim(user, k));
            return e1(null);
        });
    }

    private JsonObject module(String pid) {
        JsonObject m = db.find("modules", "pid", pid);
        if (m == null) {
            throw v1Fail(404, "apis.module.not.existed", "Module is not existed.");
        }
        return m;
    }

    private JsonObject content(String pid) {
        JsonObject c = course(pid);
        if (c == null) {
            throw v1Fail(404, "apis.content.not.existed", "Content is not existed.");
        }
        return c;
    }

    private JsonObject inviteCode(String code) {
        JsonObject found = code == null ? null : db.find("inviteCodes", "code", code);
        if (found == null) {
            throw v1Fail(404, "code.is.invalid", "code is invalid.");
        }
        return found;
    }

    /**
     * Owned courses play in full, others only their free preview items; an item scheduled for
     * later is locked until then.
     */
    private boolean canPlay(JsonObject course, JsonObject item, String accountId) {
        return (Store.n(item, "listenOption") == 1 || owns(db, accountId, Store.s(course, "courseId")))
                && Store.past(Store.s(item, "beginTime"));
    }

    /** Whether a user may play a media file: of a course item, a camp material or a book. */
    private boolean mayPlay(String fileId, String accountId) {
        for (JsonObject c : list(db.all("courses"))) {
            JsonObject item = items(c).filter(i -> fileId.equals(Store.s(i, "fileId"))).findFirst().orElse(null);
            if (item != null) {
                return canPlay(c, item, accountId);
            }
        }
        JsonObject m = db.find("campMaterials", "fileId", fileId);
        if (m != null) {
            return Store.past(Store.s(m, "startTime")) && member(db, accountId, Store.n(m, "campId")) != null;
        }
        return db.all("books").anyMatch(b -> Store.rows(b.getAsJsonArray("materials")).anyMatch(x -> fileId.equals(Store.s(x, "fileid"))));
    }

    /** A course item as a v1 material; a locked one carries no file address. */
    private JsonObject material(JsonObject c, JsonObject i, String accountId) {
        boolean open = canPlay(c, i, accountId);
        JsonObject media = media(String.valueOf(Store.s(i, "fileId")));
        return obj("pid", Store.s(i, "itemId"), "contentId", Store.s(c, "courseId"), "title", Store.s(i, "itemName"),
                "fileId", Store.s(i, "fileId"), "fileUrl", open && media != null ? abs(Store.s(media, "url")) : null,
                "totalTime", Store.n(i, "duration"), "trial", Store.n(i, "listenOption"), "unlock", open ? 1 : 0);
    }

    /** A coupon a user can still claim: not ended and not claimed by them. */
    private boolean claimable(JsonObject coupon, String accountId) {
        return !Store.past(Store.s(coupon, "endTime")) && db.rowsOf("userCoupons", accountId)
                .noneMatch(u -> Store.s(coupon, "couponId").equals(Store.s(u, "couponId")));
    }

    private void claim(String accountId, JsonObject coupon) {
        db.add("userCoupons", obj("accountId", accountId, "couponId", Store.s(coupon, "couponId"), "time", Store.now()));
    }
}
