/*
 * Stand-in of the app's backend: the REST API server that com.app.vk talks to (RestService paths
 * and /files/), on http://127.0.0.1:<port>/ (default 8866). Plain JDK, no libraries.
 *
 * Protocol (see the app's me.goldze.mvvmhabit.http.interceptor): request bodies are either plain
 * JSON or iv(16 ASCII chars) || AES-256-CBC(json, key = ASCII of lower-case md5hex(uid + "|" + iv)),
 * uid being the caller's (from the Authorization token, 0 when anonymous). Answers are the
 * envelope {code, result, message, description, timestamp(ms)} encrypted the same way, with the
 * header "data-encoding: aes,auth" (valid token, key uid = the user's) or "data-encoding: aes"
 * (anonymous, key uid 0). Non-200 HTTP answers and /files/ are plain.
 *
 * State lives in memory: issued SMS codes, users (uid from 10001), tokens, WeChat bindings,
 * uploads, acceleration sessions. The catalogue (games, zones, nodes, notices, ...) is one data
 * file, data/catalogue.json, in which "{base}" stands for this server's base URL. A TCP and a UDP
 * echo (Echo) answer the node tests on 127.0.0.1:8867 (system property stub.echo.port; "{echo}" in the data).
 *
 * In-process use: StubServer.start(port), stop(), lastSmsCode(mobile),
 * grantPlan(mobile, vipId, vipEndEpochSeconds), setPassword(mobile, passwordHash),
 * review(mobile, isAdult, rejectReason).
 * Command line: java -cp <classes> stubserver.StubServer [port] [dataFile]
 * The request log (requests, SMS codes, sessions) is printed only with -Dvk.log=true; the command
 * line switches it on.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class StubServer {
    public static final int DEFAULT_PORT = 8866;
    private static final Map<Integer, StubServer> RUNNING = new LinkedHashMap<>();
    private static final SecureRandom RND = new SecureRandom();
    private static final long SMS_VALID_MS = 5 * 60_000L;
    private static final long TICKET_VALID_MS = 30 * 60_000L;

    private final int port;
    private final String base;
    private final int echoPort = Integer.getInteger("stub.echo.port", 8867);
    private final HttpServer http;
    private final ExecutorService pool;
    private final Echo echo;
    private final Map<String, Object> cat;
    private final Map<Long, Map<String, Object>> zones = new HashMap<>();
    private final Map<Long, Map<String, Object>> nodes = new HashMap<>();
    private final Map<Long, Long> zoneGame = new HashMap<>();

    // state, guarded by this
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<Integer, User> usersByUid = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Expiring> smsCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Expiring> tickets = new HashMap<>();
    private final Map<String, Integer> wechat = new HashMap<>();
    private final Set<String> putAllowed = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private int nextUid = 10001;

    private static final class User {
        final int uid;
        final String mobile;
        String passwordHash;
        int vipId;
        long vipEnd;
        int isAdult;
        String rejectReason = "";

        User(int uid, String mobile) {
            this.uid = uid;
            this.mobile = mobile;
        }
    }

    /** An SMS code or an oauth ticket: a value that stops counting at expires (epoch ms). */
    private static final class Expiring {
        final String value;
        final long expires;

        Expiring(String value, long expires) {
            this.value = value;
            this.expires = expires;
        }
    }

    private static final class Session {
        final int uid;
        final String username;
        final String password;
        int reports;
        Map<String, Object> game;
        Map<String, Object> download;

        Session(int uid, String username, String password) {
            this.uid = uid;
            this.username = username;
            this.password = password;
        }
    }

    /** One parsed API request. */
    private static final class Req {
        User user;
        String token;
        boolean console;
        Map<String, String> query = new HashMap<>();
        Map<String, Object> body;
    }

    /** One answer: the envelope fields, or a plain text body. */
    private static final class Out {
        int http = 200;
        int code = 200;
        Object result;
        String message = "success";
        String description = "";
        String plain;
    }

    private static Out ok(Object result, String message) {
        Out o = new Out();
        o.result = result;
        o.message = message;
        return o;
    }

    private static Out ok(Object result) {
        return ok(result, "success");
    }

    private static Out fail(int code, String message) {
        Out o = new Out();
        o.code = code;
        o.message = message;
        return o;
    }

    /** A code-200 answer whose Boolean result is false and whose description says why. */
    private static Out refused(String description) {
        Out o = ok(Boolean.FALSE, description);
        o.description = description;
        return o;
    }

    private StubServer(int port, Path data) throws IOException {
        Object parsed = Json.parse(new String(Files.readAllBytes(data), StandardCharsets.UTF_8));
        if (System.getProperty("sun.net.httpserver.nodelay") == null) {
            System.setProperty("sun.net.httpserver.nodelay", "true"); // no 40 ms Nagle stall on keep-alive
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = http.getAddress().getPort();
        base = "http://127.0.0.1:" + this.port + "/";
        cat = Json.map(expand(parsed));
        for (Object n : Json.list(cat.get("nodes"))) {
            nodes.put(Json.num(Json.map(n), "id"), Json.map(n));
        }
        for (Object z : Json.list(cat.get("zones"))) {
            Map<String, Object> zone = Json.map(z);
            zones.put(Json.num(zone, "id"), zone);
        }
        for (String key : new String[]{"games", "console_games"}) {
            for (Object g : Json.list(cat.get(key))) {
                for (Object z : Json.list(Json.map(g).get("zones"))) {
                    zoneGame.put(Json.num(Json.map(z), "id"), Json.num(Json.map(g), "id"));
                }
            }
        }
        Echo e = null;
        try {
            e = new Echo(echoPort);
        } catch (IOException busy) {
            log("echo port " + echoPort + " not bound here (" + busy.getMessage() + ")");
        }
        echo = e;
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http-" + this.port);
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        log("serving " + base + " with " + data.toAbsolutePath().normalize() + ", echo on 127.0.0.1:" + echoPort);
    }

    // ---------------------------------------------------------------- in-process API

    /** Starts a server on the port, or returns the one already running there. */
    public static synchronized StubServer start(int port) {
        return start(port, null);
    }

    private static synchronized StubServer start(int port, String dataFile) {
        StubServer s = RUNNING.get(port);
        if (s == null) {
            try {
                s = new StubServer(port, findData(dataFile));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            RUNNING.put(s.port, s);
        }
        return s;
    }

    public void stop() {
        synchronized (StubServer.class) {
            RUNNING.remove(port);
        }
        http.stop(0);
        pool.shutdownNow();
        if (echo != null) echo.close();
        log("stopped");
    }

    /** The last code issued to the mobile ("+86.138..." or the bare number, read as +86). */
    public synchronized String lastSmsCode(String mobile) {
        return lastCodes.get(mobileKey(mobile));
    }

    /** Billing side: gives the account (created if new) a plan ending at the epoch second. */
    public synchronized void grantPlan(String mobile, int vipId, long vipEndEpochSeconds) {
        User u = userFor(mobileKey(mobile));
        u.vipId = vipId;
        u.vipEnd = vipEndEpochSeconds;
        log("plan of " + u.mobile + " (uid " + u.uid + "): vip_id " + vipId + " until " + vipEndEpochSeconds);
    }

    /** Sets the account's password hash, as the app sends it: md5hex("reyo" + password). */
    public synchronized void setPassword(String mobile, String passwordHash) {
        userFor(mobileKey(mobile)).passwordHash = passwordHash;
    }

    /** The operator's review of a manual real-name submission: is_adult 1 (passed) or -2 (rejected, with the reason). */
    public synchronized void review(String mobile, int isAdult, String rejectReason) {
        User u = userFor(mobileKey(mobile));
        u.isAdult = isAdult;
        u.rejectReason = rejectReason;
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("vk.log") == null) System.setProperty("vk.log", "true");
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT, args.length > 1 ? args[1] : null);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String line = method + " " + ex.getRequestURI();
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                line += " -> " + files(ex, method, path.substring("/files/".length()), body);
            } else {
                Req r = new Req();
                Out out;
                synchronized (this) {
                    out = api(ex, r, method, path.substring(1), body);
                }
                line += " -> " + out.http + (out.plain == null ? " code " + out.code + " " + out.message : "");
                reply(ex, r, out);
            }
        } catch (Exception e) {
            line += " -> 500 " + e;
            try {
                send(ex, 500, "application/json; charset=utf-8", Json.write(Json.obj("code", 500, "message", "服务器错误")).getBytes(StandardCharsets.UTF_8), null);
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
            log(line);
        }
    }

    private Out api(HttpExchange ex, Req r, String method, String path, byte[] body) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
        Integer uid = auth == null ? null : tokens.get(auth.trim());
        if (uid != null) {
            r.user = usersByUid.get(uid);
            r.token = auth.trim();
        }
        r.console = "console".equalsIgnoreCase(ex.getRequestHeaders().getFirst("App-Platform"));
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) r.query.put(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
            }
        }
        if (body.length > 0) {
            r.body = decodeBody(body, r.user);
            if (r.body == null) return fail(400, "请求数据无法解析");
        } else {
            r.body = new HashMap<>();
        }
        switch (method + " " + path) {
            case "GET common/test": {
                Out o = new Out();
                o.plain = "ok";
                return o;
            }
            case "GET common/idd_code": return ok(cat.get("idd_codes"));
            case "GET common/announce": return announce(r);
            case "GET common/check_update": return ok(cat.get("update"));
            case "GET acc/game_configs": return ok(cat.get("game_configs"));
            case "GET acc/game_list": return ok(cat.get(r.console ? "console_games" : "games"));
            case "GET acc/test_configs": return ok(cat.get("test_configs"));
            case "GET acc/node_list": return nodeList(r);
            case "GET acc/game_zone_configs": {
                Map<String, Object> zone = zones.get(qnum(r, "game_zone_id"));
                return zone == null ? fail(404, "加速区不存在") : ok(zone.get("config"));
            }
            case "POST user/send_sms": return sendSms(r);
            case "POST user/login": return login(r);
            case "GET oauth/wechat": return oauthWechat(r);
            default:
                break;
        }
        if (!isApi(path)) {
            Out o = fail(404, "接口不存在");
            o.http = 404;
            return o;
        }
        if ("acc/update".equals(path) && "POST".equals(method)) return accUpdate(r);
        if (r.user == null) return fail(401, "登录已失效，请重新登录");
        switch (method + " " + path) {
            case "GET user/info": return ok(info(r.user, r.token));
            case "POST user/certification": return certification(r);
            case "GET user/rejectReason": return ok(r.user.rejectReason, r.user.rejectReason);
            case "POST user/upload": return upload(r);
            case "GET user/download": return download(r);
            case "POST acc/start": return accStart(r);
            default: {
                Out o = fail(405, "请求方法不支持");
                o.http = 405;
                return o;
            }
        }
    }

    private static boolean isApi(String path) {
        switch (path) {
            case "user/info": case "user/certification": case "user/rejectReason": case "user/upload":
            case "user/download": case "acc/start": case "acc/update":
                return true;
            default:
                return false;
        }
    }

    private void reply(HttpExchange ex, Req r, Out out) throws IOException {
        if (out.plain != null) {
            send(ex, out.http, "text/plain; charset=utf-8", out.plain.getBytes(StandardCharsets.UTF_8), null);
            return;
        }
        Map<String, Object> env = Json.obj("code", out.code, "result", out.result, "message", out.message,
                "description", out.description, "timestamp", System.currentTimeMillis());
        byte[] json = Json.write(env).getBytes(StandardCharsets.UTF_8);
        if (out.http != 200) {
            send(ex, out.http, "application/json; charset=utf-8", json, null);
            return;
        }
        int uid = r.user == null ? 0 : r.user.uid;
        String iv = randomIv();
        byte[] enc = aes(Cipher.ENCRYPT_MODE, uid, iv, json, 0, json.length);
        byte[] all = new byte[16 + enc.length];
        System.arraycopy(iv.getBytes(StandardCharsets.US_ASCII), 0, all, 0, 16);
        System.arraycopy(enc, 0, all, 16, enc.length);
        send(ex, 200, "application/json; charset=utf-8", all, r.user == null ? "aes" : "aes,auth");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, String encoding) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (encoding != null) ex.getResponseHeaders().set("data-encoding", encoding);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream o = ex.getResponseBody()) {
                o.write(body);
            }
        }
    }

    /** Plain JSON, or iv || AES with the caller's uid; 0 and the other known uids are tried next. */
    private Map<String, Object> decodeBody(byte[] b, User caller) {
        String text = new String(b, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") || text.startsWith("[")) return parseObject(text);
        if (b.length < 32) return null;
        String iv = new String(b, 0, 16, StandardCharsets.ISO_8859_1);
        List<Integer> uids = new ArrayList<>();
        if (caller != null) uids.add(caller.uid);
        uids.add(0);
        for (Integer u : usersByUid.keySet()) if (!uids.contains(u)) uids.add(u);
        for (int uid : uids) {
            byte[] plain = aes(Cipher.DECRYPT_MODE, uid, iv, b, 16, b.length - 16);
            if (plain == null) continue;
            Map<String, Object> m = parseObject(new String(plain, StandardCharsets.UTF_8));
            if (m != null) return m;
        }
        return null;
    }

    private static Map<String, Object> parseObject(String text) {
        try {
            return Json.map(Json.parse(text));
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- catalogue endpoints

    private Out announce(Req r) {
        Long type = qnum(r, "type");
        if (type == null || (type != 0 && type != 1)) return fail(400, "公告类型错误");
        List<Object> list = new ArrayList<>();
        for (Object a : Json.list(cat.get(r.console ? "console_announces" : "announces"))) {
            if (type.equals(Json.num(Json.map(a), "type"))) list.add(a);
        }
        return ok(list);
    }

    private Out nodeList(Req r) {
        Map<String, Object> zone = zones.get(qnum(r, "zone_id"));
        if (zone == null) return fail(404, "加速区不存在");
        List<Object> list = new ArrayList<>();
        for (Object id : Json.list(zone.get("nodes"))) list.add(nodes.get(((Number) id).longValue()));
        return ok(list);
    }

    // ---------------------------------------------------------------- accounts

    private Out sendSms(Req r) {
        String mobile = Json.str(r.body, "mobile");
        if (mobile == null || mobile.trim().isEmpty()) return fail(400, "请输入手机号");
        String key = mobileKey(mobile);
        if (!key.matches("\\+\\d{1,4}\\.\\d{5,15}")) return fail(400, "手机号格式错误");
        Map<String, Object> c = Json.map(r.body.get("captcha"));
        String id = Json.str(c, "captcha_id");
        String lot = Json.str(c, "lot_number");
        String gen = Json.str(c, "gen_time");
        String pass = Json.str(c, "pass_token");
        String output = Json.str(c, "captcha_output");
        if (id == null || lot == null || gen == null || pass == null || output == null
                || !pass.equalsIgnoreCase(md5hex(lot + gen)) || !output.equalsIgnoreCase(md5hex(id + lot))) {
            return fail(400, "人机验证失败，请重试");
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) code.append(RND.nextInt(10));
        // No SMS is sent from here: the code is only stored, logged and kept for lastSmsCode,
        // whereas a real send_sms endpoint delivers it to the phone.
        smsCodes.put(key, new Expiring(code.toString(), System.currentTimeMillis() + SMS_VALID_MS));
        lastCodes.put(key, code.toString());
        log("SMS code for " + key + ": " + code);
        return ok(new LinkedHashMap<>(), "验证码发送成功");
    }

    private Out login(Req r) {
        String loginToken = Json.str(r.body, "loginToken");
        if (loginToken != null && !loginToken.isEmpty()) return fail(400, "本机号码一键登录不可用，请使用短信验证码登录");
        String mobile = Json.str(r.body, "mobile");
        if (mobile == null || mobile.trim().isEmpty()) return fail(400, "请输入手机号");
        String key = mobileKey(mobile);
        String code = Json.str(r.body, "code");
        String password = Json.str(r.body, "password");
        if (code != null && !code.isEmpty()) {
            Expiring sms = smsCodes.get(key);
            if (sms == null || sms.expires < System.currentTimeMillis() || !sms.value.equals(code.trim())) {
                return fail(400, "验证码错误或已过期");
            }
            smsCodes.remove(key);
            User u = userFor(key);
            String ticket = Json.str(r.body, "oauth_ticket");
            Expiring t = ticket == null ? null : tickets.remove(ticket);
            if (t != null && t.expires >= System.currentTimeMillis()) {
                wechat.put(t.value, u.uid);
                log("WeChat " + t.value + " bound to uid " + u.uid);
            }
            return ok(info(u, issueToken(u)), "登录成功");
        }
        if (password != null && !password.isEmpty()) {
            User u = usersByMobile.get(key);
            if (u == null || u.passwordHash == null || !u.passwordHash.equalsIgnoreCase(password)) {
                return fail(400, "账号或密码错误");
            }
            return ok(info(u, issueToken(u)), "登录成功");
        }
        return fail(400, "请输入验证码或密码");
    }

    /** The stand-in's "WeChat" maps each code to one openid (the same code, the same account). */
    private Out oauthWechat(Req r) {
        String code = r.query.get("code");
        if (code == null || code.isEmpty()) return fail(400, "缺少微信授权码");
        // The openid is derived from the code itself and WeChat is never asked, so the same code
        // may be replayed for the same openid. Real WeChat OAuth exchanges a code once, at WeChat,
        // for the openid.
        String openid = "o" + md5hex("wechat|" + code).substring(0, 27);
        Integer uid = wechat.get(openid);
        if (uid != null) {
            User u = usersByUid.get(uid);
            return ok(Json.obj("require_bind", false, "token", issueToken(u), "uid", u.uid), "登录成功");
        }
        String ticket = hex(16);
        tickets.put(ticket, new Expiring(openid, System.currentTimeMillis() + TICKET_VALID_MS));
        return ok(Json.obj("require_bind", true, "oauth_ticket", ticket), "请绑定手机号以完成微信登录");
    }

    private Map<String, Object> info(User u, String token) {
        String phone = u.mobile.substring(u.mobile.indexOf('.') + 1);
        String masked = phone.length() >= 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone;
        return Json.obj("uid", u.uid, "token", token, "area", u.mobile.substring(0, u.mobile.indexOf('.')),
                "username", masked, "mobile", masked, "avatar", base + "files/art/avatar.png",
                "vip_id", u.vipId, "vip_end_time", u.vipEnd, "is_adult", u.isAdult,
                "isp", Json.str(cat, "default_isp"), "college", false);
    }

    private Out certification(Req r) {
        User u = r.user;
        String type = Json.str(r.body, "type");
        if ("auto".equals(type)) {
            String name = Json.str(r.body, "idcard_name");
            String number = Json.str(r.body, "idcard_number");
            if (name == null || name.trim().isEmpty()) return refused("请输入真实姓名");
            LocalDate birth = idBirthDate(number);
            if (birth == null) return refused("身份证号码校验失败，请检查后重试");
            if (Period.between(birth, LocalDate.now()).getYears() < 18) {
                u.isAdult = 0;
                return refused("未满18周岁，无法完成实名认证");
            }
            u.isAdult = 1;
            u.rejectReason = "";
            return ok(Boolean.TRUE, "认证成功");
        }
        if ("manual".equals(type)) {
            List<Object> assets = Json.list(r.body.get("assets"));
            if (assets == null || assets.size() < 2) return refused("请上传身份证正反面照片");
            String prefix = base + "files/" + u.uid + "/";
            for (Object a : assets) {
                String url = a == null ? "" : a.toString();
                if (!url.startsWith(prefix) || !files.containsKey(url.substring((base + "files/").length()))) {
                    return refused("证件照片未上传成功，请重新上传");
                }
            }
            u.isAdult = -1;
            u.rejectReason = "";
            return ok(Boolean.TRUE, "已提交人工审核");
        }
        return fail(400, "认证类型错误");
    }

    /** Birth date of a valid 18-character resident id (GB 11643 check digit), else null. */
    static LocalDate idBirthDate(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) return null;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(id.charAt(17))) return null;
        try {
            LocalDate d = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT));
            return d.isAfter(LocalDate.now()) || d.getYear() < 1900 ? null : d;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Out upload(Req r) {
        String category = Json.str(r.body, "category");
        String filename = Json.str(r.body, "filename");
        if (!"cloud".equals(category) && !"certification".equals(category) && !"debug".equals(category)) {
            return fail(400, "上传类型错误");
        }
        if (filename == null || filename.trim().isEmpty()) return fail(400, "文件名不能为空");
        String safe = filename.trim().replaceAll("[^A-Za-z0-9._-]", "_");
        if (safe.startsWith(".")) safe = "_" + safe;
        String rel = r.user.uid + "/" + safe;
        putAllowed.add(rel);
        return ok(base + "files/" + rel);
    }

    private Out download(Req r) {
        String path = r.query.get("path");
        if (path == null || !path.startsWith(r.user.uid + "/")) return fail(403, "无权访问该文件");
        if (!files.containsKey(path)) return fail(404, "云端暂无备份");
        return ok(base + "files/" + path);
    }

    // ---------------------------------------------------------------- acceleration

    private Out accStart(Req r) {
        User u = r.user;
        if (u.vipEnd <= System.currentTimeMillis() / 1000) return fail(403, "套餐已到期，请先充值");
        Long zoneId = Json.num(r.body, "game_zone_id");
        Map<String, Object> zone = zones.get(zoneId);
        if (zone == null) return fail(404, "加速区不存在");
        List<Object> chosen = Json.list(r.body.get("nodes"));
        if (chosen == null || chosen.isEmpty()) return fail(400, "请选择加速节点");
        List<Object> allowed = Json.list(zone.get("nodes"));
        for (Object n : chosen) {
            Long id = Json.num(Json.map(n), "node_id");
            if (id == null || !allowed.contains(id)) return fail(400, "节点不属于该加速区");
        }
        sessions.values().removeIf(s -> s.uid == u.uid);
        Session s = new Session(u.uid, "vk" + u.uid + "_" + hex(4), hex(16));
        sessions.put(s.username, s);
        log("session " + s.username + " for uid " + u.uid + " zone " + zoneId + " nodes " + Json.write(chosen));
        return ok(Json.obj("username", s.username, "password", s.password, "id", zoneGame.get(zoneId), "isRouter", false));
    }

    private Out accUpdate(Req r) {
        Session s = sessions.get(Json.str(r.body, "username"));
        if (s == null || !s.password.equals(Json.str(r.body, "password"))) {
            Out o = fail(401, "加速会话已失效，请重新开始加速");
            o.http = 401;
            return o;
        }
        User u = usersByUid.get(s.uid);
        if (u.vipEnd <= System.currentTimeMillis() / 1000) {
            sessions.remove(s.username);
            log("session " + s.username + " shut down: plan ended");
            return ok(Json.obj("shutdown", true, "shutdown_reason", "套餐已到期，加速已停止，请先充值"));
        }
        s.reports++;
        s.game = Json.map(r.body.get("game"));
        s.download = Json.map(r.body.get("download"));
        log("session " + s.username + " report #" + s.reports + " game " + Json.write(s.game) + " download " + Json.write(s.download));
        return ok(Json.obj("shutdown", false, "shutdown_reason", ""));
    }

    // ---------------------------------------------------------------- files

    private String files(HttpExchange ex, String method, String rel, byte[] body) throws IOException {
        if (rel.contains("..") || rel.isEmpty()) {
            send(ex, 400, "text/plain", "bad path".getBytes(StandardCharsets.UTF_8), null);
            return "400";
        }
        String type = rel.endsWith(".json") ? "application/json; charset=utf-8" : rel.endsWith(".png") ? "image/png"
                : rel.endsWith(".jpg") || rel.endsWith(".jpeg") ? "image/jpeg" : rel.endsWith(".html") ? "text/html; charset=utf-8"
                : "application/octet-stream";
        byte[] data;
        if ("PUT".equals(method)) {
            synchronized (this) {
                if (!putAllowed.contains(rel)) {
                    send(ex, 403, "text/plain", "upload not granted".getBytes(StandardCharsets.UTF_8), null);
                    return "403";
                }
                files.put(rel, body);
            }
            send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8), null);
            return "200 stored " + body.length + " bytes";
        }
        if (!"GET".equals(method)) {
            send(ex, 405, "text/plain", new byte[0], null);
            return "405";
        }
        synchronized (this) {
            data = files.get(rel);
        }
        if (data == null && rel.startsWith("art/") && rel.endsWith(".png")) data = art(rel);
        if (data == null && rel.startsWith("pages/") && rel.endsWith(".html")) {
            String html = Json.str(Json.map(cat.get("pages")), rel.substring(6, rel.length() - 5));
            if (html != null) data = html.getBytes(StandardCharsets.UTF_8);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
            return "404";
        }
        send(ex, 200, type, data, null);
        return "200";
    }

    /** Catalogue art: a plain placeholder of one colour derived from the name (banners are wide). */
    private static byte[] art(String name) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        boolean wide = name.contains("banner");
        BufferedImage img = new BufferedImage(wide ? 360 : 96, wide ? 150 : 96, BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.5f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        return bos.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    private User userFor(String key) {
        User u = usersByMobile.get(key);
        if (u == null) {
            u = new User(nextUid++, key);
            usersByMobile.put(key, u);
            usersByUid.put(u.uid, u);
            log("new user " + key + " uid " + u.uid);
        }
        return u;
    }

    private String issueToken(User u) {
        String t = hex(16);
        tokens.put(t, u.uid);
        return t;
    }

    /** "+86.13800000000"; a bare number is read as +86. */
    static String mobileKey(String m) {
        String s = m.trim();
        if (!s.contains(".")) s = "+86." + s;
        return s.startsWith("+") ? s : "+" + s;
    }

    private Long qnum(Req r, String key) {
        return Json.num(new HashMap<>(r.query), key);
    }

    private Object expand(Object v) {
        if (v instanceof String) return ((String) v).replace("{base}", base).replace("{echo}", String.valueOf(echoPort));
        if (v instanceof Map) {
            Map<String, Object> m = Json.map(v);
            m.replaceAll((k, x) -> expand(x));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = Json.list(v);
            l.replaceAll(this::expand);
            return l;
        }
        return v;
    }

    private static Path findData(String explicit) {
        String p = explicit != null ? explicit : System.getProperty("stub.data");
        if (p != null) return Paths.get(p);
        for (String c : new String[]{"stubs/server/data/catalogue.json", "../stubs/server/data/catalogue.json",
                "../../stubs/server/data/catalogue.json", "server/data/catalogue.json", "data/catalogue.json",
                "../data/catalogue.json"}) {
            if (Files.isRegularFile(Paths.get(c))) return Paths.get(c);
        }
        throw new IllegalStateException("catalogue.json not found (set -Dstub.data=<file>)");
    }

    static byte[] aes(int mode, int uid, String iv, byte[] data, int off, int len) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(md5hex(uid + "|" + iv).getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.ISO_8859_1)));
            return c.doFinal(data, off, len);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    static String md5hex(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomIv() {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 16; i++) b.append(chars.charAt(RND.nextInt(chars.length())));
        return b.toString();
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void log(String msg) {
        if (Boolean.getBoolean("vk.log")) System.out.println("[stub-server " + port + "] " + msg);
    }
}
