// Stand-in for the app's backend: auth-service (SMS sign-in, sessions, the account, cancelling
// the account, app version). No SMS gateway exists here: codes go to an outbox that
// BackendServer.smsCode reads.
package backend;

import com.google.gson.JsonObject;

/** auth-service endpoints (E1 envelope, success code 1). */
final class AuthService extends Service {

    /** How long an SMS code stays valid. */
    private static final long SMS_TTL = 5 * Store.MINUTE;

    /** Profile fields the app saves with PATCH account/info. */
    private static final String[] PROFILE = {"nickName", "accountCall", "mobileOpen", "avatar", "gender",
            "birthday", "constellation", "position", "station", "company", "hometown", "info", "realName"};

    AuthService(BackendServer server) {
        super(server, '1');
        on("GET", "auth-service/captcha/sms/{mobile}", r -> {
            String mobile = r.p("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw e1Fail(50001, "请输入正确的手机号");
            }
            sendCode(mobile, "login");
            return e1(null);
        });
        on("POST", "auth-service/account/app/login", r -> {
            JsonObject body = r.jsonObject();
            String mobile = Store.s(body, "mobile");
            if (mobile == null || !takeCode(mobile, "login", Store.s(body, "smsCaptcha"), true)) {
                throw e1Fail(50001, "短信验证码不正确");
            }
            JsonObject account = db.find("accounts", "mobile", mobile);
            if (account == null) {
                account = obj("accountId", Store.uuid(), "userId", String.valueOf(100000 + server.random.nextInt(900000)),
                        "mobile", mobile, "nickName", "", "avatar", "", "mobileOpen", 0, "bindWx", false,
                        "createTime", Store.now());
                db.add("accounts", account);
            }
            String accountId = Store.s(account, "accountId");
            String stamp = stamp();
            db.rowsOf("sessions", accountId).filter(s -> !s.has("revokedAt"))
                    .forEach(s -> s.addProperty("revokedAt", stamp));
            String token = Store.uuid().replace("-", "");
            db.add("sessions", obj("token", token, "accountId", accountId, "time", stamp));
            return e1(obj("accountId", accountId, "token", token, "bingWx", account.get("bindWx")));
        });
        // One-key login needs the carrier to verify the JVerification token: not possible here.
        on("POST", "auth-service/account/app/oneKey", r -> {
            throw e1Fail(50003, "一键登录不可用，请使用验证码登录");
        });
        on("GET", "auth-service/captcha/cancel/account", r -> {
            sendCode(Store.s(r.user(), "mobile"), "cancel");
            return e1(null);
        });
        on("GET", "auth-service/captcha/cancel/account/{code}/check", r -> {
            if (!takeCode(Store.s(r.user(), "mobile"), "cancel", r.p("code"), false)) {
                throw e1Fail(50001, "验证码不正确");
            }
            return e1(null);
        });
        on("GET", "auth-service/account/cancel/code/{code}", r -> {
            JsonObject account = r.user();
            if (!takeCode(Store.s(account, "mobile"), "cancel", r.p("code"), true)) {
                throw e1Fail(50001, "验证码不正确");
            }
            String accountId = Store.s(account, "accountId");
            db.removeIf("accounts", a -> accountId.equals(Store.s(a, "accountId")));
            db.removeIf("sessions", s -> accountId.equals(Store.s(s, "accountId")));
            return e1(null);
        });
        on("GET", "auth-service/account/info", r -> {
            JsonObject a = r.user();
            JsonObject data = obj("accountId", Store.s(a, "accountId"), "userId", Store.s(a, "userId"),
                    "mobile", Store.s(a, "mobile"), "bindWx", a.get("bindWx"), "iosMoney", 0, "remoteLoginTime", null);
            for (String key : PROFILE) {
                data.add(key, a.get(key));
            }
            return e1(data);
        });
        on("PATCH", "auth-service/account/info", r -> {
            JsonObject a = r.user();
            JsonObject body = r.jsonObject();
            for (String key : PROFILE) {
                if (body.has(key)) {
                    a.add(key, body.get(key));
                }
            }
            return e1(null);
        });
        on("GET", "auth-service/version/lastest", r -> {
            JsonObject version = db.config().getAsJsonObject("version").deepCopy();
            version.addProperty("downloadUrl", abs(Store.s(version, "downloadUrl")));
            return e1(version);
        });
    }

    /** Puts a new random 6-digit code for a mobile into the SMS outbox. */
    private void sendCode(String mobile, String purpose) {
        String code = String.format("%06d", server.random.nextInt(1_000_000));
        db.add("sms", obj("mobile", mobile, "purpose", purpose, "code", code, "sentAt", System.currentTimeMillis()));
    }

    /** Whether code is the latest unused, unexpired one sent to mobile for purpose; consume uses it up. */
    private boolean takeCode(String mobile, String purpose, String code, boolean consume) {
        JsonObject sms = db.last("sms", m -> mobile.equals(Store.s(m, "mobile")) && purpose.equals(Store.s(m, "purpose")));
        if (sms == null || sms.has("used") || code == null || !code.equals(Store.s(sms, "code"))
                || System.currentTimeMillis() - sms.get("sentAt").getAsLong() > SMS_TTL) {
            return false;
        }
        if (consume) {
            sms.addProperty("used", true);
        }
        return true;
    }
}
