// Stand-in for the app's backend: one request as the handlers see it (path vars, query, body,
// the caller's account from the token header).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** A parsed request: path variables and query parameters by name, the body, and the caller. */
final class Req {

    final BackendServer server;
    final HttpExchange exchange;
    final byte[] body;
    private final char family;
    private final Map<String, String> params = new HashMap<>();

    Req(BackendServer server, BackendServer.Route route, String[] segs, HttpExchange exchange, byte[] body) {
        this.server = server;
        this.exchange = exchange;
        this.body = body;
        this.family = route.family;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        for (int i = 0; i < segs.length; i++) {
            if (route.segs[i].startsWith("{")) {
                params.put(route.segs[i].substring(1, route.segs[i].length() - 1), decode(segs[i]));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A path variable or query parameter; null when absent, "" counts as absent too. */
    String p(String name) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    /** An int path variable or query parameter, or def when absent or not a number. */
    int i(String name, int def) {
        try {
            return Integer.parseInt(p(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    JsonElement json() {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    JsonObject jsonObject() {
        JsonElement json = json();
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The logged-in caller's account; otherwise halts with 20002 (no valid token) or 80001. */
    JsonObject user() {
        JsonObject account = viewer();
        if (account == null) {
            throw halt(20002, "请先登录", null);
        }
        return account;
    }

    /**
     * The caller's account when logged in, null for the anonymous view (80001 still applies): the
     * account of the session of the token header (raw token, no "Bearer").
     */
    JsonObject viewer() {
        String token = header("token");
        if (token == null || token.isEmpty()) {
            token = header("Authorization");
        }
        if (token == null || token.isEmpty()) {
            return null;
        }
        JsonObject session = server.store.find("sessions", "token", token);
        JsonObject account = session == null ? null : server.store.find("accounts", "accountId", Store.s(session, "accountId"));
        if (account == null) {
            return null;
        }
        if (session.has("revokedAt")) {
            throw halt(80001, "您的账号已在其他设备登录",
                    Service.obj("remoteLoginTime", Store.s(session, "revokedAt")));
        }
        return account;
    }

    /** The caller's accountId, or "" for the anonymous view. */
    String viewerId() {
        JsonObject viewer = viewer();
        return viewer == null ? "" : Store.s(viewer, "accountId");
    }

    /**
     * An auth failure in this endpoint's envelope; bare v1 endpoints answer it as HTTP 401 with
     * an {error} object besides the code the app's interceptor reads.
     */
    private Halt halt(int code, String msg, JsonObject data) {
        Halt halt = family == '1' ? Service.e1Fail(code, msg) : Service.e2Fail(code, msg);
        JsonObject body = halt.body.getAsJsonObject();
        body.add("data", data);
        if (family == 'v') {
            body.add("error", Service.obj("key", "apis.account.not.login", "message", msg));
            return new Halt(401, body);
        }
        return halt;
    }

    /** Ends a request early with a given status and body. */
    static final class Halt extends RuntimeException {
        final int status;
        final JsonElement body;

        Halt(int status, JsonElement body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }
}
