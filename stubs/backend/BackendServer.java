package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's backend server (not available): serves every ApiService path under
 * /api/ with users, tokens and SMS codes kept in memory, content from backend/data.json, the
 * analytics STS token and an APK file for the update download. Runs on a plain JVM.
 */
public class BackendServer {
    private static final Gson GSON = new Gson();
    private static final String PHONE = "1[3-9]\\d{9}";

    private final HttpServer server;
    private final JsonObject content;
    private final byte[] apk;
    private final SecureRandom random = new SecureRandom();
    // All state below is guarded by this.
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> clicks = new HashMap<>();
    private final List<String> opinions = new ArrayList<>();
    private int nextUserId = 10001;
    private int stsTokens;

    private static class User {
        final int id;
        String mobile;

        User(int id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }
    }

    private BackendServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("data.json"),
                StandardCharsets.UTF_8)) {
            content = GSON.fromJson(in, JsonObject.class);
        }
        apk = makeApk();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public synchronized String smsCode(String mobile, String event) {
        return smsCodes.get(mobile + "/" + event);
    }

    public synchronized int clicks(int id, int type) {
        return clicks.getOrDefault(id + "/" + type, 0);
    }

    public synchronized List<String> opinions() {
        return new ArrayList<>(opinions);
    }

    public synchronized boolean isKnownToken(String token) {
        return users.containsKey(token);
    }

    public synchronized int stsTokensIssued() {
        return stsTokens;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            if (path.matches("download/[^/]+\\.apk")) {
                send(ex, "application/vnd.android.package-archive", apk);
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            JsonObject answer = answer(path, params, ex.getRequestHeaders().getFirst("token"));
            if (answer == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                send(ex, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The JSON answer to an API path, or null for an unknown path. */
    private synchronized JsonObject answer(String path, Map<String, String> p, String token) {
        User user = token == null ? null : users.get(token);
        String mobile = p.getOrDefault("mobile", "");
        switch (path) {
            case "user/initUser":
                return login(new User(nextUserId++, ""));
            case "user/userinfo": {
                if (user == null) return fail("用户不存在，请重新登录");
                JsonObject data = new JsonObject();
                data.addProperty("nickname", "用户" + user.id);
                data.addProperty("mobile", user.mobile);
                return ok(data);
            }
            case "sms/send": {
                String event = p.get("event");
                if (!mobile.matches(PHONE)) return fail("手机号格式不正确");
                if (!"login".equals(event) && !"band".equals(event)) return fail("未知的短信用途");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(mobile + "/" + event, code);
                System.out.println("[backend] SMS code for " + mobile + " (" + event + "): " + code);
                return ok(null);
            }
            case "user/mobilelogin":
                if (!takeCode(mobile, "login", p.get("captcha"))) return fail("验证码错误");
                return login(byMobile(mobile));
            case "user/mobileBand":
                if (user == null) return fail("用户不存在，请重新登录");
                if (!takeCode(mobile, "band", p.get("captcha"))) return fail("验证码错误");
                return bind(user, mobile);
            case "user/clLogin": {
                String phone = phoneOf(p.get("c_token"));
                return phone == null ? fail("一键登录失败") : login(byMobile(phone));
            }
            case "user/clBand": {
                if (user == null) return fail("用户不存在，请重新登录");
                String phone = phoneOf(p.get("c_token"));
                return phone == null ? fail("一键登录失败") : bind(user, phone);
            }
            case "user/opinion": {
                String text = p.getOrDefault("content", "");
                if (text.isBlank()) return fail("请输入反馈内容");
                opinions.add(text);
                return ok(null);
            }
            case "user/clickReport":
                clicks.merge(p.get("id") + "/" + p.get("type"), 1, Integer::sum);
                return ok(null);
            case "user/cancle": {
                if (user == null) return fail("用户不存在，请重新登录");
                users.values().removeIf(u -> u == user);
                return ok(null);
            }
            case "analytics/token": {
                SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                utc.setTimeZone(TimeZone.getTimeZone("UTC"));
                JsonObject data = new JsonObject();
                data.addProperty("Expiration", utc.format(new Date(System.currentTimeMillis() + 3600_000L)));
                data.addProperty("AccessKeyId", "STS." + randomHex(8));
                data.addProperty("AccessKeySecret", randomHex(15));
                data.addProperty("SecurityToken", randomHex(48));
                stsTokens++;
                return ok(data);
            }
            default:
                return content.has(path) ? ok(content.get(path)) : null;
        }
    }

    /** Issues a fresh token for the user (registered if new) -> the InitUserBean shape. */
    private JsonObject login(User user) {
        String token = randomHex(16);
        users.put(token, user);
        JsonObject info = new JsonObject();
        info.addProperty("user_id", user.id);
        info.addProperty("token", token);
        info.addProperty("mobile", user.mobile);
        JsonObject data = new JsonObject();
        data.add("userinfo", info);
        return ok(data);
    }

    /** The user with this phone, or a new one. */
    private User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) return u;
        }
        return new User(nextUserId++, mobile);
    }

    private JsonObject bind(User user, String mobile) {
        for (User u : users.values()) {
            if (u != user && u.mobile.equals(mobile)) return fail("该手机号已绑定其他账号");
        }
        user.mobile = mobile;
        return ok(null);
    }

    /** Whether captcha is the code sent to mobile for event; a matching code is used up. */
    private boolean takeCode(String mobile, String event, String captcha) {
        return captcha != null && smsCodes.remove(mobile + "/" + event, captcha);
    }

    /** The phone number in a ShanYan stand-in token ("cl-" + Base64 URL-safe phone), or null. */
    private static String phoneOf(String cToken) {
        if (cToken == null || !cToken.startsWith("cl-")) return null;
        try {
            String phone = new String(Base64.getUrlDecoder().decode(cToken.substring(3)), StandardCharsets.UTF_8);
            return phone.matches(PHONE) ? phone : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "成功");
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        return o;
    }

    /** A zip laid out like an APK, about 300 KB (random, so it does not compress). */
    private byte[] makeApk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.galronor.car\"/>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            byte[] dex = new byte[300 * 1024];
            random.nextBytes(dex);
            zip.write(dex);
        }
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        String api = s.apiUrl();
        System.out.println("Backend stand-in at " + api);
        System.out.println("-Dcar.api.url=" + api + " -Dcar.update.url=" + api + "download/update.apk"
                + " -Dcar.download.url=" + api + "download/pc.apk -Dnt.analytics.token.url=" + api + "analytics/token");
    }
}
