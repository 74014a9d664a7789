// Stand-in for the app's backend server (…/api-service/): HTTP on 127.0.0.1, state in memory, starting data from data.json.
package com.bridenex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Routes "/api-service/&lt;path&gt;" to the handlers of the endpoint groups and wraps every answer in
 * the envelope {resultCode, success, errorMessage, module}. "/files/&lt;name&gt;" serves uploads and
 * pictures, "/pay/&lt;outTradeNo&gt;" the digital-RMB pay page. Hidden fields start with "_".
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC");

    interface Handler {
        Object handle(Req r) throws ApiError;
    }

    static class ApiError extends Exception {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its JSON/form/query fields, the signed-in user (or null) and an uploaded file. */
    static class Req {
        final JsonObject fields;
        final JsonObject user;
        final String token;
        byte[] file;
        String fileName;

        Req(JsonObject fields, JsonObject user, String token) {
            this.fields = fields;
            this.user = user;
            this.token = token;
        }

        String s(String k) {
            return str(fields, k);
        }

        double d(String k) {
            return num(fields, k);
        }

        int i(String k) {
            return (int) num(fields, k);
        }

        boolean has(String k) {
            String v = s(k);
            return v != null && !v.isEmpty();
        }

        JsonObject page(List<JsonObject> all) {
            int p = Math.max(1, i("page")), n = i("rows") > 0 ? i("rows") : 10;
            int pages = (all.size() + n - 1) / n;
            return o("pageNum", p, "pageSize", n, "total", all.size(), "pages", pages,
                    "list", arr(all.subList(Math.min(all.size(), (p - 1) * n), Math.min(all.size(), p * n))),
                    "hasNextPage", p < pages, "hasPreviousPage", p > 1, "isFirstPage", p == 1, "isLastPage", p >= pages);
        }
    }

    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, List<JsonObject>> db = new HashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random rnd = new Random();
    JsonObject data;
    String base;
    HttpServer http;
    /** Simulated seconds of charging per real second. */
    double speed = 30;
    int seq = 10000;

    /** Starts a server on host:port (port 0 picks a free one) with the starting data loaded. */
    public static StubServer start(String host, int port) {
        try {
            StubServer s = new StubServer();
            s.http = HttpServer.create(new InetSocketAddress(host, port), 0);
            s.base = "http://" + host + ":" + s.http.getAddress().getPort();
            s.load();
            UserApi.register(s);
            WalletApi.register(s);
            ChargeApi.register(s);
            BikeApi.register(s);
            OtherApi.register(s);
            s.http.createContext("/", s::serve);
            s.http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] running at " + s.baseUrl() + " (set -Dbridenex.server=" + s.baseUrl() + ")");
        new CountDownLatch(1).await();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    // ---- accessors for tests ----

    /** The code last sent to this mobile, or null. */
    public synchronized String smsCode(String mobile) {
        JsonObject c = last("sms", x -> mobile.equals(str(x, "mobile")));
        return c == null ? null : str(c, "code");
    }

    public synchronized String latestSmsCode() {
        JsonObject c = last("sms", x -> true);
        return c == null ? null : str(c, "code");
    }

    /** outTradeNo of the newest third-party payment still unpaid, or null. */
    public synchronized String latestPayment() {
        JsonObject j = last("journals", x -> in(x, "needThirdConfirm") == 1 && in(x, "state") == 0);
        return j == null ? null : str(j, "outRequestNo");
    }

    /** Confirms a third-party payment as the channel's payment notice would, and credits it. */
    public synchronized void confirmPayment(String outTradeNo) {
        tick();
        JsonObject j = find("journals", "outRequestNo", outTradeNo);
        if (j == null) throw new IllegalArgumentException("no payment " + outTradeNo);
        WalletApi.paid(this, j);
    }

    /** What "/files/&lt;name&gt;" serves: an upload, or the package of the published version downloaded there; else null. */
    public synchronized byte[] file(String name) {
        if (files.containsKey(name)) return files.get(name);
        JsonObject v = find("appVersions", "downloadUrl", base + "/files/" + name);
        return v == null ? null : utf8("bridenex " + str(v, "versionName") + " (" + in(v, "versionCode") + ")");
    }

    /** Registers the mobile if new (real-name verified when realName is given) and returns a session token. */
    public synchronized String addUser(String mobile, String realName) {
        JsonObject u = find("users", "mobile", mobile);
        if (u == null) u = newUser(mobile);
        if (realName != null) u.add("userAuth", o("realName", realName, "idType", 0, "state", 1));
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, in(u, "id"));
        return token;
    }

    public synchronized JsonObject user(String mobile) {
        return find("users", "mobile", mobile);
    }

    public synchronized void setAccount(String mobile, double cash, double cardKwh) {
        set(account(user(mobile)), "cashAmount", cash, "cardAmount", cardKwh);
    }

    /** Ends the review of a foreign document: state 1 (passed) or 2 (rejected, with remark). */
    public synchronized void reviewAuth(String mobile, boolean pass, String remark) {
        set(user(mobile).getAsJsonObject("userAuth"), "state", pass ? 1 : 2, "remark", pass ? null : remark);
    }

    public synchronized void setSpeed(double simulatedSecondsPerSecond) {
        tick();
        speed = simulatedSecondsPerSecond;
    }

    /** A live table (users, accounts, orders, interfaces, sites, journals...); lock the server to change it. */
    public synchronized List<JsonObject> table(String name) {
        tick();
        return t(name);
    }

    // ---- HTTP ----

    void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        if (path.startsWith("/api-service/")) {
            out = utf8(api(x, path.substring("/api-service/".length())));
        } else if (path.startsWith("/files/")) {
            out = file(path.substring(7));
            if (out == null) out = PNG;
            type = path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png";
        } else if (path.startsWith("/pay/")) {
            JsonObject j;
            synchronized (this) {
                j = find("journals", "outRequestNo", path.substring(5));
            }
            type = "text/html;charset=utf-8";
            out = utf8(j == null ? "<html><body>订单不存在</body></html>" : "<html><body><h3>数字人民币支付</h3><p>订单号："
                    + str(j, "outRequestNo") + "</p><p>金额：" + str(j, "amount") + "元</p><p>"
                    + (in(j, "state") == 1 ? "已支付" : "待支付") + "</p></body></html>");
        } else {
            status = 404;
            out = utf8("not found");
            type = "text/plain";
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out);
        }
    }

    String api(HttpExchange x, String path) throws IOException {
        byte[] raw = x.getRequestBody().readAllBytes();
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        String token = x.getRequestHeaders().getFirst("token");
        if (token != null && token.isEmpty()) token = null;
        JsonObject env = new JsonObject();
        try {
            Req r;
            synchronized (this) {
                JsonObject user = token == null || !sessions.containsKey(token) ? null : byId("users", sessions.get(token));
                r = new Req(new JsonObject(), user, token);
            }
            if ("GET".equals(x.getRequestMethod())) {
                form(r.fields, x.getRequestURI().getRawQuery());
            } else if (ct.startsWith("multipart/")) {
                multipart(r, raw, ct);
            } else if (ct.startsWith("application/x-www-form-urlencoded")) {
                form(r.fields, new String(raw, StandardCharsets.UTF_8));
            } else if (new String(raw, StandardCharsets.UTF_8).trim().length() > 0) {
                JsonElement e;
                try {
                    e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                } catch (RuntimeException ex) {
                    throw err("common_0003", "参数格式错误");
                }
                if (!e.isJsonObject()) throw err("common_0003", "参数格式错误");
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) r.fields.add(f.getKey(), f.getValue());
            }
            Object module;
            synchronized (this) {
                Handler h = routes.get(path);
                if (h == null) throw err("common_0404", "接口不存在：" + path);
                if (path.contains("/authApi/") && r.user == null) {
                    throw err("common_0001", "登录已失效");
                }
                tick();
                module = h.handle(r);
            }
            set(env, "resultCode", "0", "success", true, "errorMessage", "", "module", module);
        } catch (ApiError e) {
            set(env, "resultCode", e.code, "success", false, "errorMessage", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            set(env, "resultCode", "common_0500", "success", false, "errorMessage", "服务器内部错误：" + e);
        }
        return GSON.toJson(env);
    }

    static void form(JsonObject fields, String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) fields.addProperty(URLDecoder.decode(kv.substring(0, e), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
    }

    static void multipart(Req r, byte[] raw, String ct) {
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), body = part.substring(h + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            String name = between(head, "name=\""), fn = between(head, "filename=\"");
            if (fn != null) {
                r.file = body.getBytes(StandardCharsets.ISO_8859_1);
                r.fileName = new String(fn.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            } else if (name != null) {
                r.fields.addProperty(name, new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static String between(String s, String start) {
        int a = s.indexOf(start);
        return a < 0 ? null : s.substring(a + start.length(), s.indexOf('"', a + start.length()));
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ---- state ----

    void load() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/data.json");
        byte[] bytes = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/server/data.json"));
        data = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement el : e.getValue().getAsJsonArray()) t(e.getKey()).add(el.getAsJsonObject());
        }
        for (JsonObject site : t("sites")) {
            for (JsonElement el : site.remove("interfaces").getAsJsonArray()) {
                JsonObject i = el.getAsJsonObject();
                set(i, "chargingSiteId", in(site, "id"), "chargingSiteNo", str(site, "chargingSiteNo"));
                t("interfaces").add(i);
            }
        }
    }

    /** Advances everything that moves with time. */
    void tick() {
        ChargeApi.tick(this);
        OtherApi.tick(this);
    }

    List<JsonObject> t(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject add(String table, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", ++seq);
        if (!o.has("createTime")) o.addProperty("createTime", now());
        t(table).add(o);
        return o;
    }

    JsonObject find(String table, String key, Object value) {
        return last(table, x -> value != null && String.valueOf(value).equals(str(x, key)));
    }

    JsonObject byId(String table, Object id) {
        return id == null ? null : find(table, "id", normId(String.valueOf(id)));
    }

    /** The newest match, or null. */
    JsonObject last(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = t(table);
        for (int k = l.size() - 1; k >= 0; k--) if (p.test(l.get(k))) return l.get(k);
        return null;
    }

    /** All matches, newest first. */
    List<JsonObject> all(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> l = t(table);
        for (int k = l.size() - 1; k >= 0; k--) if (p.test(l.get(k))) out.add(l.get(k));
        return out;
    }

    List<JsonObject> mine(String table, JsonObject u, Predicate<JsonObject> p) {
        return all(table, x -> in(x, "userId") == in(u, "id") && p.test(x));
    }

    JsonObject mineById(String table, JsonObject u, Object id, String code, String msg) throws ApiError {
        JsonObject x = byId(table, id);
        if (x == null || in(x, "userId") != in(u, "id")) throw err(code, msg);
        return x;
    }

    static String normId(String id) {
        try {
            double d = Double.parseDouble(id);
            return d == Math.rint(d) ? String.valueOf((long) d) : id;
        } catch (NumberFormatException e) {
            return id;
        }
    }

    JsonObject newUser(String mobile) {
        JsonObject u = add("users", o("mobile", mobile, "vinAutoChargeEnabled", 0, "socialCardActivated", 0));
        u.addProperty("jpushAlias", "u" + str(u, "id"));
        add("accounts", o("userId", in(u, "id"), "cashAmount", 0, "frozenAmount", 0, "frozenAmountWithdraw", 0,
                "cardAmount", 0, "integral", 0));
        return u;
    }

    JsonObject account(JsonObject u) {
        return find("accounts", "userId", str(u, "id"));
    }

    static boolean verified(JsonObject u) {
        JsonObject a = u.has("userAuth") ? u.getAsJsonObject("userAuth") : null;
        return a != null && in(a, "state") == 1;
    }

    String no(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++seq);
    }

    /** Wall-clock time, read so that Robolectric's clock shadow does not reach it. */
    static long now() {
        return Instant.now().toEpochMilli();
    }

    static ApiError err(String code, String msg) {
        return new ApiError(code, msg);
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        return set(new JsonObject(), kv);
    }

    static JsonObject set(JsonObject j, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) j.add((String) kv[k], tree(kv[k + 1]));
        return j;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof String) return new JsonPrimitive((String) v);
        return GSON.toJsonTree(v);
    }

    /** A copy without the hidden "_" fields. */
    static JsonObject pub(JsonObject x) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : x.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject x : l) a.add(pub(x));
        return a;
    }

    static String str(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject j, String k) {
        String v = str(j, k);
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int in(JsonObject j, String k) {
        return (int) num(j, k);
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
