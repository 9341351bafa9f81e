// Stand-in for the app's backend (the server behind RetrofitService, which cannot be had here):
// a small HTTP server on 127.0.0.1 that holds its data in memory, loaded from seed.json, and
// serves every endpoint the app calls. Its public methods are for tests and the start example.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;

/**
 * The backend stand-in: routes requests by method and path pattern to the service handlers and
 * offers the few plain Java methods that tests use to play the parts of the outside world (the
 * SMS inbox, the payment provider, the admin issuing codes).
 */
public final class BackendServer {

    /** A 1x1 PNG served for image paths under /media/, so image loaders get a real picture. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private static BackendServer instance;

    final Store store = new Store();
    final Random random = new Random();
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer() throws IOException {
        store.load();
        new AuthService(this);
        new CampService(this);
        new LogService(this);
        new V1Service(this);
        new ContentService(this);
        new PaymentService(this);
        new HomeworkService(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        // One thread per exchange: a client that is slow to send or read does not hold up others.
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    /** Starts the server once per JVM on a free port of 127.0.0.1 and returns it. */
    public static synchronized BackendServer start() {
        if (instance == null) {
            try {
                instance = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** The base URL for the app's Retrofit client, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Reloads the seed data and drops everything made since: accounts, sessions, SMS, orders. */
    public synchronized void reset() {
        store.load();
    }

    /** The latest SMS code sent to a mobile number (the SMS outbox), or null when none was sent. */
    public synchronized String smsCode(String mobile) {
        JsonObject sms = store.last("sms", m -> mobile.equals(Store.s(m, "mobile")));
        return sms == null ? null : Store.s(sms, "code");
    }

    /** Confirms the payment of an order, as the payment provider's notice would. */
    public synchronized void markOrderPaid(String orderId) {
        JsonObject order = store.find("orders", "orderId", orderId);
        if (order == null || Store.n(order, "orderStatus") != 0) {
            throw new IllegalStateException("no unpaid order " + orderId);
        }
        PaymentService.completeOrder(store, order);
    }

    /** Issues a new unused activation code for a course. */
    public synchronized String issueActivationCode(String courseId) {
        String code = "AC" + (100000 + random.nextInt(900000));
        store.add("activationCodes", Service.obj("code", code, "courseId", courseId));
        return code;
    }

    /** Issues a new unused invite code for a training camp. */
    public synchronized String issueInviteCode(int campId) {
        String code = "IV" + (100000 + random.nextInt(900000));
        store.add("inviteCodes", Service.obj("code", code, "campId", campId,
                "startTime", Store.now(), "endTime", Store.format(System.currentTimeMillis() + 30 * Store.DAY)));
        return code;
    }

    /** Issues a WeChat auth code for a WeChat user, as WeChat hands one to the app the user allowed. */
    public synchronized String issueWxCode(String nickname, String headimgurl, int sex) {
        String code = "WX" + (100000 + random.nextInt(900000));
        store.add("wxCodes", Service.obj("code", code, "nickname", nickname, "headimgurl", headimgurl, "sex", sex));
        return code;
    }

    /** Gives the account of a mobile number a course without an order. */
    public synchronized void grantCourse(String mobile, String courseId) {
        String accountId = accountIdOf(mobile);
        if (!Service.owns(store, accountId, courseId)) {
            store.add("owns", Service.obj("accountId", accountId, "courseId", courseId, "time", Store.now()));
        }
    }

    /** Makes the account of a mobile number a member of a training camp. */
    public synchronized void grantCamp(String mobile, int campId) {
        CampService.join(store, accountIdOf(mobile), campId);
    }

    /** Reviews the submitted homework of a mobile number as its tutor would: status 2, a comment. */
    public synchronized void reviewHomework(String mobile, int homeworkId, String comment) {
        String accountId = accountIdOf(mobile);
        JsonObject s = store.rowsOf("studentHomeworks", accountId)
                .filter(h -> Store.n(h, "homeworkId") == homeworkId && Store.n(h, "status") == 1).findFirst()
                .orElseThrow(() -> new IllegalStateException("no submitted homework " + homeworkId));
        s.addProperty("status", 2);
        s.addProperty("correct", comment);
    }

    /** Sets the platform status the launcher routes on (1, 2, or 3 = login required). */
    public synchronized void setPlatformStatus(int status) {
        store.config().addProperty("platformStatus", status);
    }

    /** Publishes a newer app version ("" = none newer). */
    public synchronized void setVersion(String versionNum, int forceUpdate) {
        JsonObject version = store.config().getAsJsonObject("version");
        version.addProperty("versionNum", versionNum);
        version.addProperty("forceUpdate", forceUpdate);
    }

    /** A copy of the account of a mobile number, or null when there is none. */
    public synchronized JsonObject account(String mobile) {
        JsonObject account = store.find("accounts", "mobile", mobile);
        return account == null ? null : account.deepCopy();
    }

    /** A copy of an order, or null. */
    public synchronized JsonObject order(String orderId) {
        JsonObject order = store.find("orders", "orderId", orderId);
        return order == null ? null : order.deepCopy();
    }

    /**
     * A copy of the rows one account has in a list of the store: "orders", "owns", "progress",
     * "viewLogs", "browsing", "userCoupons", "collections", "studentHomeworks", "members".
     */
    public synchronized JsonArray rows(String list, String mobile) {
        String accountId = accountIdOf(mobile);
        JsonArray rows = new JsonArray();
        store.rowsOf(list, accountId).forEach(o -> rows.add(o.deepCopy()));
        return rows;
    }

    private String accountIdOf(String mobile) {
        JsonObject account = store.find("accounts", "mobile", mobile);
        if (account == null) {
            throw new IllegalArgumentException("no account for " + mobile);
        }
        return Store.s(account, "accountId");
    }

    /** Registers an endpoint; family is '1' (E1), '2' (E2) or 'v' (bare v1). */
    void route(String method, String pattern, char family, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), family, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getRawPath().substring(1);
            Route best = null;
            String[] segs = path.split("/");
            for (Route r : routes) {
                if (r.method.equals(ex.getRequestMethod()) && r.matches(segs)
                        && (best == null || r.literals > best.literals)) {
                    best = r;
                }
            }
            int status = 200;
            JsonElement out;
            synchronized (this) {
                if (best == null) {
                    serveFile(ex, path, body);
                    return;
                }
                try {
                    out = best.handler.handle(new Req(this, best, segs, ex, body));
                } catch (Req.Halt halt) {
                    status = halt.status;
                    out = halt.body;
                }
            }
            send(ex, status, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, Service.v1Fail(500, "server.error", String.valueOf(e)));
        }
    }

    /**
     * Serves the sample media (/media/<name>), uploaded files by the path they were stored under,
     * and stores the bytes of any other PUT there (the OSS PutObject of an OSS client pointed here).
     */
    private void serveFile(HttpExchange ex, String path, byte[] body) throws IOException {
        if ("PUT".equals(ex.getRequestMethod())) {
            store.files.put(path, body);
            ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            send(ex, 200, "text/plain", new byte[0]);
        } else if (store.files.containsKey(path)) {
            send(ex, 200, contentType(path), store.files.get(path));
        } else if (path.startsWith("media/")) {
            byte[] bytes = contentType(path).startsWith("image") ? PNG : ("sample " + path).getBytes(StandardCharsets.UTF_8);
            send(ex, 200, contentType(path), bytes);
        } else {
            send(ex, Service.v1Fail(404, "not.found", "Not found."));
        }
    }

    private static String contentType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "mp3": return "audio/mpeg";
            case "mp4": return "video/mp4";
            case "pdf": return "application/pdf";
            case "html": return "text/html; charset=utf-8";
            case "apk": return "application/vnd.android.package-archive";
            default: return "application/octet-stream";
        }
    }

    /** Sends a v1 error: its status and JSON body. */
    private static void send(HttpExchange ex, Req.Halt error) throws IOException {
        send(ex, error.status, "application/json; charset=utf-8", error.body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** One endpoint's handler. */
    interface Handler {
        JsonElement handle(Req req);
    }

    /** A method and path pattern with {vars}, and the handler it goes to. */
    static final class Route {
        final String method;
        final String[] segs;
        final char family;
        final Handler handler;
        final int literals;

        Route(String method, String[] segs, char family, Handler handler) {
            this.method = method;
            this.segs = segs;
            this.family = family;
            this.handler = handler;
            int n = 0;
            for (String s : segs) {
                if (!s.startsWith("{")) {
                    n++;
                }
            }
            literals = n;
        }

        boolean matches(String[] path) {
            if (path.length != segs.length) {
                return false;
            }
            for (int i = 0; i < segs.length; i++) {
                if (!segs[i].startsWith("{") && !segs[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }
}
