// API stand-in server: replaces the app's backend, which cannot be reached here. A small HTTPS
// server on 127.0.0.1:443 that answers every /api/v1/... path LibApiHelper calls (and port/ips,
// the address list the app caches) from its in-memory state and the catalogue in
// apistub/api-data.json. It is also a billing stand-in: orders stay unpaid and it never grants
// member time; only test code may set an order paid or a user a member, through the public state.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class ApiServer {

    /** A user account. Tests may set grade (1 or 2, as the plans in the data file) and expiredAt. */
    public static class User {
        public String username;
        public String password;
        public boolean guest;
        public String guestDeviceId;
        public int grade;                 // 0: never a member
        public long expiredAt;            // member time ends here (epoch millis); 0: none
        public int inviteId;
        public Integer invitedBy;         // invite id added through inviteAdd
        public final List<Device> devices = new CopyOnWriteArrayList<>();
        public final List<Long> freeClaims = new CopyOnWriteArrayList<>();
    }

    public static class Device {
        public String sid;
        public String deviceId;
        public String alias;
        public String platform;
        public int isMobile;
    }

    /** What an Authorization token stands for: a user on one of its devices. */
    public static class Session {
        public final String username;
        public final String sid;
        Session(String username, String sid) { this.username = username; this.sid = sid; }
    }

    /** An order made by /api/v1/pay. status: 0 unpaid, 1 paid, 2 cancelled, 3 expired. */
    public static class Order {
        public String tradeNo;
        public String username;
        public int comboId;
        public int payId;
        public boolean usdt;
        public String amount;
        public long createdAt;
        public long expiresAt;
        public volatile int status;
    }

    public static class LogEntry {
        public final long time;
        public final String username;
        public final JsonObject params;
        LogEntry(String username, JsonObject params) {
            this.time = System.currentTimeMillis(); this.username = username; this.params = params;
        }
    }

    static class Refused extends RuntimeException {
        final int http, code;
        Refused(int http, int code, String message) { super(message); this.http = http; this.code = code; }
    }

    static class Raw {
        final String body;
        Raw(String body) { this.body = body; }
    }

    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, Session> tokens = new ConcurrentHashMap<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    public final Map<Integer, String> invites = new ConcurrentHashMap<>();   // invite id -> username
    public final List<LogEntry> uploadedLogs = new CopyOnWriteArrayList<>();
    public final List<LogEntry> openLogs = new CopyOnWriteArrayList<>();
    public final JsonObject data;
    /** The self-signed certificate made at start; clients trust certificate.certificate(). */
    public final HeldCertificate certificate;

    private static ApiServer running;
    private final HttpsServer server;
    private final ExecutorService executor;
    private final AtomicInteger seq = new AtomicInteger(10000);
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static synchronized ApiServer start() {
        if (running == null) {
            try {
                running = new ApiServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        synchronized (ApiServer.class) {
            if (running == this) running = null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("API stand-in server on https://127.0.0.1:443");
        new CountDownLatch(1).await();
    }

    private ApiServer() throws IOException {
        try (Reader r = new InputStreamReader(
                ApiServer.class.getResourceAsStream("/apistub/api-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        certificate = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
        HandshakeCertificates tls = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(tls.sslContext()));
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        int http = 200;
        String body;
        try {
            JsonObject p = new JsonObject();
            String in = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!in.isBlank()) {
                JsonElement e = JsonParser.parseString(in);
                if (e.isJsonObject()) p = e.getAsJsonObject();
            }
            String token = ex.getRequestHeaders().getFirst("Authorization");
            Object out;
            synchronized (this) {
                out = route(ex.getRequestURI().getPath(), p, token);
            }
            body = out instanceof Raw ? ((Raw) out).body : gson.toJson(answer(200, "ok", out));
        } catch (Refused r) {
            http = r.http;
            body = gson.toJson(answer(r.code, r.getMessage(), null));
        } catch (RuntimeException e) {
            http = 500;
            body = gson.toJson(answer(500, String.valueOf(e), null));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(http, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Object route(String path, JsonObject p, String token) {
        switch (path) {
            // no user needed
            case "/api/v1/register": return register(p);
            case "/api/v1/login/guest": return guestLogin(p);
            case "/api/v1/login": return login(p);
            case "/api/v1/common": return data.get("common");
            case "/api/v1/port/ips": return new Raw(gson.toJson(map("ips", data.get("ips"))));
            case "/api/v1/server/list": return serverList();
            case "/api/v1/combo": return combo();
            case "/api/v1/combo/info": return comboInfo(p);
            case "/api/v1/common/customer/service":
                return map("url", str(data.getAsJsonObject("common"), "customer_service_url"));
            case "/api/v1/notifys": return map("list", data.get("notifys"));
            case "/api/v1/ads": return map("list", data.get("ads"));
            case "/api/v1/notices": return map("list", data.get("notices"));
            case "/api/v1/common/apps": return map("list", data.get("apps"));
            case "/api/v1/srsinfo": return srsInfo();
            case "/api/v1/upload/client/log":
                uploadedLogs.add(new LogEntry(usernameOf(token), p));
                return String.valueOf(uploadedLogs.size());
            case "/api/v1/common/open_log":
                openLogs.add(new LogEntry(usernameOf(token), p));
                return new LinkedHashMap<>();
            // a user is needed
            case "/api/v1/user/edit/password": return editPassword(auth(token), p, token);
            case "/api/v1/user/info": return userInfo(auth(token));
            case "/api/v1/user/logout/device": return logoutDevice(auth(token), str(p, "sid"));
            case "/api/v1/user/logout": {
                Session s = auth(token);
                return logoutDevice(s, s.sid);
            }
            case "/api/v1/server/info": auth(token); return serverInfo(num(p, "country_id"), num(p, "mode"));
            case "/api/v1/server/getDefaultInfo": auth(token); return serverInfo(0, num(p, "mode"));
            case "/api/v1/free/collar/info": return freeCollarInfo(user(auth(token)));
            case "/api/v1/free/collar/vip": return freeCollarVip(user(auth(token)));
            case "/api/v1/pay": return pay(user(auth(token)), p);
            case "/api/v1/pay/status": return payStatus(user(auth(token)), str(p, "trade_no"));
            case "/api/v1/common/inviteInfo": return inviteInfo(user(auth(token)));
            case "/api/v1/common/inviteAdd": return inviteAdd(user(auth(token)), str(p, "invite_id").trim());
            default:
                // the rule-set files that srsinfo names
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("srsinfo").entrySet()) {
                    JsonObject f = e.getValue().getAsJsonObject();
                    if (str(f, "url").endsWith(path)) return new Raw(str(f, "content"));
                }
                throw new Refused(404, 404, "not found");
        }
    }

    // ---- users, devices, tokens

    private Object register(JsonObject p) {
        String name = str(p, "username"), password = str(p, "password");
        if (name.isEmpty() || password.isEmpty()) throw refused("username and password are required");
        if (users.containsKey(name)) throw refused("this username is already taken");
        return loginAnswer(newUser(name, password, false), p);
    }

    private Object login(JsonObject p) {
        User u = users.get(str(p, "username"));
        if (u == null || !u.password.equals(str(p, "password"))) throw refused("wrong username or password");
        return loginAnswer(u, p);
    }

    private Object guestLogin(JsonObject p) {
        String deviceId = str(p, "device_id");
        if (deviceId.isEmpty()) throw refused("device_id is required");
        for (User u : users.values()) {
            if (u.guest && deviceId.equals(u.guestDeviceId)) return loginAnswer(u, p);
        }
        User u = newUser("guest" + (seq.get() + 1), randomString(8), true);
        u.guestDeviceId = deviceId;
        return loginAnswer(u, p);
    }

    private User newUser(String name, String password, boolean guest) {
        User u = new User();
        u.username = name;
        u.password = password;
        u.guest = guest;
        u.inviteId = seq.incrementAndGet();
        users.put(name, u);
        invites.put(u.inviteId, name);
        return u;
    }

    /** Binds the request's device to the user (within the device limit) and issues a token. */
    private Object loginAnswer(User u, JsonObject p) {
        String deviceId = str(p, "device_id");
        Device d = null;
        for (Device x : u.devices) if (x.deviceId.equals(deviceId)) d = x;
        if (d == null) {
            if (u.devices.size() >= data.get("max_devices").getAsInt())
                throw refused("device limit reached, log out another device first");
            d = new Device();
            d.sid = String.valueOf(seq.incrementAndGet());
            d.deviceId = deviceId;
            u.devices.add(d);
        }
        d.alias = str(p, "device_name");
        d.platform = str(p, "device_type");
        d.isMobile = num(p, "is_mobile");
        String token = randomString(32);
        tokens.put(token, new Session(u.username, d.sid));
        return map("access_token", token, "user", loginUser(u));
    }

    private Map<String, Object> loginUser(User u) {
        return map("combo_type", u.grade, "email", "", "expired_at", time(u.expiredAt), "gid", u.grade,
                "password", u.password, "status", 1, "username", u.username);
    }

    private Object editPassword(Session s, JsonObject p, String token) {
        String password = str(p, "password");
        if (password.isEmpty()) throw refused("password is required");
        User u = user(s);
        u.password = password;
        return map("access_token", token, "user", loginUser(u));
    }

    private Object userInfo(Session s) {
        User u = user(s);
        List<Object> devices = new ArrayList<>();
        Object current = null;
        for (Device d : u.devices) {
            devices.add(map("alias", d.alias, "device_id", d.deviceId, "is_mobile", d.isMobile, "isBind", false,
                    "canbind", false, "sid", d.sid, "current_device", d.sid.equals(s.sid), "platform", d.platform));
            if (d.sid.equals(s.sid))
                current = map("sid", d.sid, "alias", d.alias, "is_mobile", d.isMobile, "platform", d.platform);
        }
        long left = Math.max(0, u.expiredAt - System.currentTimeMillis());
        JsonObject plan = plan(u.grade);
        Map<String, Object> grade = map("id", String.valueOf(u.grade), "name", plan == null ? null : str(plan, "name"),
                "grade", u.grade);
        Map<String, Object> user = map("combo_grade", grade, "email", "", "expired_at", time(u.expiredAt),
                "gid", u.grade, "password", u.password, "status", 1, "is_expired", left > 0 ? 0 : 1,
                "expired_minute", left / 60000, "username", u.username);
        return map("devices", devices, "sign", 0, "invite_user", u.invitedBy == null ? "" : String.valueOf(u.invitedBy),
                "notice", "", "user", user, "current_device", current);
    }

    private Object logoutDevice(Session s, String sid) {
        User u = user(s);
        if (!u.devices.removeIf(d -> d.sid.equals(sid))) throw refused("unknown device");
        tokens.values().removeIf(t -> t.username.equals(u.username) && t.sid.equals(sid));
        return new LinkedHashMap<>();
    }

    // ---- servers

    private Object serverList() {
        List<Object> groups = new ArrayList<>();
        for (JsonElement g : data.getAsJsonArray("groups")) {
            List<Object> countries = new ArrayList<>();
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("countrys")) {
                JsonObject o = c.getAsJsonObject();
                countries.add(map("country_id", o.get("country_id"), "icon", o.get("icon"), "name", o.get("name"),
                        "checked", false));
            }
            groups.add(map("countrys", countries, "group_name", g.getAsJsonObject().get("group_name")));
        }
        return map("list", groups);
    }

    /** The first node of the country (0: any country) that serves the mode (0: any mode). */
    private Object serverInfo(int countryId, int mode) {
        boolean known = countryId == 0;
        for (JsonElement g : data.getAsJsonArray("groups")) {
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("countrys")) {
                JsonObject country = c.getAsJsonObject();
                if (countryId != 0 && num(country, "country_id") != countryId) continue;
                known = true;
                for (JsonElement n : country.getAsJsonArray("nodes")) {
                    JsonObject node = n.getAsJsonObject();
                    if (mode != 0 && num(node, "mode") != mode) continue;
                    JsonObject info = node.deepCopy();
                    info.add("icon", country.get("icon"));
                    info.add("country_name", country.get("name"));
                    return map("info", info);
                }
            }
        }
        throw refused(known ? "no node for this area and mode" : "unknown area");
    }

    private Object srsInfo() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("srsinfo").entrySet()) {
            JsonObject f = e.getValue().getAsJsonObject();
            out.put(e.getKey(), map("url", str(f, "url"), "md5", md5(str(f, "content"))));
        }
        return out;
    }

    // ---- plans, orders

    private JsonObject plan(int grade) {
        for (JsonElement e : data.getAsJsonArray("plans"))
            if (num(e.getAsJsonObject(), "grade") == grade) return e.getAsJsonObject();
        return null;
    }

    private JsonObject[] findCombo(int sid) {
        for (JsonElement e : data.getAsJsonArray("plans"))
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("combos"))
                if (num(c.getAsJsonObject(), "sid") == sid) return new JsonObject[] {e.getAsJsonObject(), c.getAsJsonObject()};
        throw refused("unknown plan");
    }

    private static BigDecimal discounted(JsonObject combo, String priceKey) {
        return new BigDecimal(str(combo, priceKey)).multiply(combo.get("discount").getAsBigDecimal())
                .setScale(2, RoundingMode.HALF_UP);
    }

    private static int discountAfter(JsonObject combo) {
        return combo.get("discount").getAsBigDecimal().movePointRight(2).intValue();
    }

    private Object combo() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("plans")) {
            JsonObject plan = e.getAsJsonObject();
            List<Object> combos = new ArrayList<>();
            for (JsonElement c : plan.getAsJsonArray("combos")) {
                JsonObject combo = c.getAsJsonObject().deepCopy();
                combo.add("discount_info", gson.toJsonTree(map("discount", combo.get("discount"),
                        "discount_after", discountAfter(combo))));
                combo.addProperty("pay_cny_amount", discounted(combo, "cny_price").toPlainString());
                combo.addProperty("pay_usdt_amount", discounted(combo, "usdt_price").toPlainString());
                combos.add(combo);
            }
            list.add(map("name", plan.get("name"), "content", plan.get("content"), "button", plan.get("button"),
                    "grade", plan.get("grade"), "combos", combos));
        }
        return map("currency", data.get("currency"), "currency_symbol", data.get("currency_symbol"), "list", list,
                "pay_channels", data.get("pay_channels"));
    }

    private Object comboInfo(JsonObject p) {
        JsonObject[] pc = findCombo(num(p, "combo_id"));
        JsonObject c = pc[1];
        Map<String, Object> info = map("id", num(c, "sid"), "name", comboName(pc), "usdt_price", str(c, "usdt_price"),
                "discount", c.get("discount"), "pay_cny_amount", discounted(c, "cny_price").toPlainString(),
                "pay_usdt_amount", discounted(c, "usdt_price").toPlainString(), "cny_price", str(c, "cny_price"));
        return map("info", info, "pay_channels", data.get("pay_channels"));
    }

    private static String comboName(JsonObject[] pc) {
        return str(pc[0], "name") + " " + str(pc[1].getAsJsonObject("display"), "name");
    }

    private Object pay(User u, JsonObject p) {
        JsonObject[] pc = findCombo(num(p, "combo_id"));
        JsonObject c = pc[1], channel = null;
        for (JsonElement e : data.getAsJsonArray("pay_channels"))
            if (num(e.getAsJsonObject(), "id") == num(p, "pay_id")) channel = e.getAsJsonObject();
        if (channel == null) throw refused("unknown pay channel");
        String cny = discounted(c, "cny_price").toPlainString(), usdt = discounted(c, "usdt_price").toPlainString();
        int cnyWhole = discounted(c, "cny_price").setScale(0, RoundingMode.HALF_UP).intValue();
        long seconds = data.get("pay_expired_second").getAsLong();
        Order o = new Order();
        o.tradeNo = "T" + System.currentTimeMillis() + seq.incrementAndGet();
        o.username = u.username;
        o.comboId = num(c, "sid");
        o.payId = num(channel, "id");
        o.usdt = num(channel, "is_usdt") == 1;
        o.amount = o.usdt ? usdt : cny;
        o.createdAt = System.currentTimeMillis();
        o.expiresAt = o.createdAt + seconds * 1000;
        orders.put(o.tradeNo, o);
        Map<String, Object> combo = map("id", o.comboId, "name", comboName(pc),
                "cny_price", new BigDecimal(str(c, "cny_price")).intValue(), "usdt_price", str(c, "usdt_price"),
                "discount_info", map("discount_after", discountAfter(c), "discount", c.get("discount")),
                "pay_cny_amount", cnyWhole, "pay_usdt_amount", usdt);
        Map<String, Object> out = map("trade_no", o.tradeNo, "is_usdt", o.usdt ? 1 : 0, "combo", combo,
                "expired_at", time(o.expiresAt), "pay_expired_second", seconds, "pay_amount", o.amount,
                "pay_cny_amount", cnyWhole, "pay_usdt_amount", usdt);
        if (o.usdt) {
            out.put("usdt_address", str(data, "usdt_address"));
        } else {
            String base = str(data.getAsJsonObject("common").getAsJsonObject("site"), "web_pay_url");
            out.put("pay_url", base.replaceAll("/+$", "") + "/pay/" + o.tradeNo);
        }
        return out;
    }

    private Object payStatus(User u, String tradeNo) {
        Order o = orders.get(tradeNo);
        if (o == null || !o.username.equals(u.username)) throw refused("unknown order");
        return map("status", o.status);
    }

    // ---- free member time, invites

    private Object freeCollarInfo(User u) {
        int today = 0;
        for (long t : u.freeClaims)
            if (Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now())) today++;
        return map("today_num", today, "interval_time", data.getAsJsonObject("free_collar").get("interval_time"),
                "grand_total", u.freeClaims.size());
    }

    private Object freeCollarVip(User u) {
        u.freeClaims.add(System.currentTimeMillis());
        // a billing stand-in: the claim is recorded but no member time is granted
        return map("free_duration", 0, "result", 0, "user", loginUser(u));
    }

    private Object inviteInfo(User u) {
        int invited = 0;
        for (User x : users.values()) if (Integer.valueOf(u.inviteId).equals(x.invitedBy)) invited++;
        JsonObject invite = data.getAsJsonObject("invite");
        return map("invite_id", u.inviteId, "referral_link", str(invite, "referral_link") + u.inviteId,
                "reward_hour", str(invite, "reward_hour"), "user_num", String.valueOf(invited));
    }

    private Object inviteAdd(User u, String inviteId) {
        Integer id;
        try {
            id = Integer.valueOf(inviteId);
        } catch (NumberFormatException e) {
            throw refused("unknown invite id");
        }
        String owner = invites.get(id);
        if (owner == null) throw refused("unknown invite id");
        if (owner.equals(u.username)) throw refused("this is your own invite id");
        if (u.invitedBy != null) throw refused("an invite id was already added");
        u.invitedBy = id;
        return new LinkedHashMap<>();
    }

    // ---- helpers

    private Session auth(String token) {
        Session s = token == null ? null : tokens.get(token);
        if (s == null || !users.containsKey(s.username)) throw new Refused(401, 401, "not authenticate");
        return s;
    }

    private User user(Session s) {
        return users.get(s.username);
    }

    private String usernameOf(String token) {
        Session s = token == null ? null : tokens.get(token);
        return s == null ? null : s.username;
    }

    private static Refused refused(String message) {
        return new Refused(200, 400, message);
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String time(long millis) {
        return millis == 0 ? "" : TIME.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    private String randomString(int length) {
        String chars = "abcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
