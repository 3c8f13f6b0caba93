// Stand-in for the app's own server (/app-api/member/... and /app-api/juice/...); it also serves WeatherService's paths.
package backend;

import static backend.WeatherService.map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.ImServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The app server, in memory, on 127.0.0.1 and a free port. Answers are {code, msg, data}: code 0 is
 * success, 401 an unknown or missing token. One-key login tokens name the phone number:
 * {@code "phone:13800138000"}. On apply, accept, SOS and delete the receiver gets a
 * CustomSystemEntity JSON from the {@link #SYSTEM_ADMIN} IM account, through {@link #sendSystemMessage}.
 * Each account's IM account and token are registered with the IM stand-in ({@link ImServer}) when the
 * account is made; one BackendServer per process, as IM account names restart with each instance.
 */
public final class BackendServer {
    /** The IM account the app expects system messages from. */
    public static final String SYSTEM_ADMIN = "wf";
    /** A one-key login token is this prefix and the phone number. */
    public static final String ONE_KEY_PREFIX = "phone:";
    private static final int BIND_APPLY = 10, BIND_SUCCESS = 11, EMERGENCY = 12, UNBIND = 14;
    private static final long MINUTE = 60_000L, DAY = 86_400_000L;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final String WX_APP_ID = "wx0000000000000000";
    private static final String SERVICE_ID = "cs_1";
    /** Every account gets one coupon, usable for 24 hours on the yearly and lifetime goods. */
    private static final int COUPON_ID = 1;
    private static final double COUPON_AMOUNT = 5;
    private static final int COUPON_MINUTES = 24 * 60;
    private static BackendServer shared;

    private record Goods(int id, String name, double price, double originalPrice, int vipType, int days, String description) {}

    /** vipType follows the app's VipRole (5 month, 2 quarter, 4 year, 3 lifetime); days 0 is for ever. */
    private static final List<Goods> GOODS = List.of(
            new Goods(1, "月度会员", 18, 30, 5, 31, "31天内查看好友位置和轨迹"),
            new Goods(2, "季度会员", 45, 90, 2, 92, "92天内查看好友位置和轨迹"),
            new Goods(3, "年度会员", 98, 360, 4, 366, "366天内查看好友位置和轨迹"),
            new Goods(4, "永久会员", 198, 998, 3, 0, "永久查看好友位置和轨迹"));

    private static final class Account {
        final long id, createTime = System.currentTimeMillis();
        final String imAccount, imToken;
        String phone, wechat, nickname, avatar = "", deviceToken;
        int baseType, vipType, sos;
        long vipUntil;
        final Map<Long, Relation> friends = new LinkedHashMap<>();
        final List<Point> points = new ArrayList<>();
        final Map<Long, Map<String, Object>> places = new LinkedHashMap<>();
        final Map<String, Object> notifySetting = new HashMap<>();
        final Set<Integer> usedCoupons = new HashSet<>();

        Account(long id, String imToken) {
            this.id = id;
            this.imAccount = "yx" + id;
            this.imToken = imToken;
            this.nickname = "用户" + id;
        }

        boolean vip() { return vipType != 0 && System.currentTimeMillis() < vipUntil; }
    }

    private static final class Relation {
        final long friendId, createTime = System.currentTimeMillis();
        String remark;
        boolean block, emergency;

        Relation(long friendId) { this.friendId = friendId; }
    }

    private record Point(long id, double lat, double lng, String address, int electricity, double accuracy,
                         double direction, String wifi, long time) {}

    private static final class Apply {
        final int id;
        final long from, to;
        int status;

        Apply(int id, long from, long to) { this.id = id; this.from = from; this.to = to; }
    }

    private static final class Order {
        final int seq;
        final String no;
        final long userId;
        final Goods goods;
        final Integer couponId;
        final double payAmount;
        int status;
        Long payTime;
        String refund;

        Order(int seq, long userId, Goods goods, Integer couponId, double payAmount) {
            this.seq = seq;
            this.no = String.format("YX%d%04d", System.currentTimeMillis(), seq);
            this.userId = userId; this.goods = goods; this.couponId = couponId; this.payAmount = payAmount;
        }
    }

    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    private interface Route { Object run(Req r); }

    private final class Req {
        final Map<String, String> query;
        final JsonObject body;
        final String token, ip, version;

        Req(Map<String, String> query, JsonObject body, String token, String ip, String version) {
            this.query = query; this.body = body; this.token = token; this.ip = ip; this.version = version;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(key);
        }

        String need(String key) {
            String v = str(key);
            if (v == null || v.isEmpty()) throw new ApiError(400, "缺少参数：" + key);
            return v;
        }

        long num(String key) {
            try {
                return (long) Double.parseDouble(need(key));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误：" + key);
            }
        }

        double dbl(String key, double otherwise) {
            String v = str(key);
            try {
                return v == null || v.isEmpty() ? otherwise : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误：" + key);
            }
        }

        Account user() { return token == null ? null : tokens.get(token); }

        Account me() {
            Account a = user();
            if (a == null) throw new ApiError(401, "登录已过期，请重新登录");
            return a;
        }
    }

    private final Random random = new SecureRandom();
    private final WeatherService weather = new WeatherService();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private String baseUrl;
    private int port;

    private long lastId = 10000, lastPoint;
    private int lastApply, lastOrder, lastGroup, lastFile;
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> byPhone = new HashMap<>(), byWechat = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>(), lastSms = new HashMap<>();
    private final List<Apply> applies = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Long> serviceGroups = new HashMap<>();
    private final Map<String, List<String>> systemMessages = new HashMap<>();
    /** Uploaded files by their path, /files/... */
    private final Map<String, byte[]> files = new HashMap<>();
    /** The published app version (url, forceUpdate, prompt, version); null before the first. */
    private Map<String, Object> published;

    public BackendServer() {
        memberRoutes();
        vipRoutes();
        friendRoutes();
        locationRoutes();
        otherRoutes();
    }

    // ---- the API for tests ----

    /** One server per class loader, started on first use, with app.host, weather.host and geo.host pointing at it. */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            shared = new BackendServer();
            String url = shared.start();
            System.setProperty("app.host", url);
            System.setProperty("weather.host", url);
            System.setProperty("geo.host", url + "v3/");
        }
        return shared;
    }

    /** Starts the server (after a stop, on its old port) and returns its base URL, http://127.0.0.1:port/. */
    public synchronized String start() {
        if (http != null) return baseUrl;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.start();
        port = http.getAddress().getPort();
        baseUrl = "http://127.0.0.1:" + port + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String baseUrl() { return baseUrl; }

    /** Publishes an app version whose APK the server serves at the url that the version check answers. */
    public synchronized void publishVersion(String version, String prompt, boolean force, byte[] apk) {
        String path = "/files/app-" + version + ".apk";
        files.put(path, apk);
        published = map("url", baseUrl + path.substring(1), "forceUpdate", force, "prompt", prompt, "version", version);
    }

    /** The last SMS code sent to a phone, as its owner reads it; null if none was sent. */
    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    /** Marks an order paid, which makes its buyer a member of the goods' kind; false if unknown or already paid. */
    public synchronized boolean markOrderPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.status == 1) return false;
        long now = System.currentTimeMillis();
        o.status = 1;
        o.payTime = now;
        Account a = accounts.get(o.userId);
        if (o.couponId != null) a.usedCoupons.add(o.couponId);
        a.vipUntil = o.goods.days == 0 ? Long.MAX_VALUE : Math.max(now, a.vip() ? a.vipUntil : now) + o.goods.days * DAY;
        a.vipType = o.goods.vipType;
        return true;
    }

    /** The newest order of a user, or null. */
    public synchronized String lastOrderNo(long userId) {
        String last = null;
        for (Order o : orders.values()) if (o.userId == userId) last = o.no;
        return last;
    }

    public synchronized Long userIdOfPhone(String phone) {
        Account a = byPhone.get(phone);
        return a == null ? null : a.id;
    }

    /** The locations a user uploaded, oldest first: lat, lng, address, electricity, time. */
    public synchronized List<Map<String, Object>> locations(long userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Point p : account(userId).points) {
            out.add(map("lat", p.lat, "lng", p.lng, "address", p.address, "electricity", p.electricity, "time", p.time));
        }
        return out;
    }

    /** The push device token the user's app reported, or null. */
    public synchronized String deviceToken(long userId) { return account(userId).deviceToken; }

    public synchronized List<Long> friendIds(long userId) { return new ArrayList<>(account(userId).friends.keySet()); }

    /** 1 while the user's SOS is open, 2 once closed, 0 if never used. */
    public synchronized int sosState(long userId) { return account(userId).sos; }

    public synchronized String imAccount(long userId) { return account(userId).imAccount; }

    /** The system messages (CustomSystemEntity JSON) sent to an IM account, oldest first. */
    public synchronized List<String> systemMessages(String imAccount) {
        return new ArrayList<>(systemMessages.getOrDefault(imAccount, List.of()));
    }

    /** Delivers a system message from SYSTEM_ADMIN to an IM account, as a custom message (its raw attachment). */
    public synchronized void sendSystemMessage(String toAccount, String json) {
        systemMessages.computeIfAbsent(toAccount, k -> new ArrayList<>()).add(json);
        ImServer.sendCustomMessage(SYSTEM_ADMIN, toAccount, json);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        byte[] file;
        synchronized (this) { file = files.get(ex.getRequestURI().getPath()); }
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            ex.getResponseBody().write(file);
            ex.close();
            return;
        }
        int status = 200;
        Object answer;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                answer = path.startsWith("/app-api/") ? app(ex, path, query, text) : weather.answer(path, query);
            }
            if (answer == null) {
                status = 404;
                answer = map("code", 404, "msg", "no such call: " + path);
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = map("code", 500, "msg", String.valueOf(e));
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object app(HttpExchange ex, String path, Map<String, String> query, String text) {
        Route route = routes.get(ex.getRequestMethod() + " " + path);
        if (route == null) return null;
        JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") && auth.length() > 7 ? auth.substring(7).trim() : null;
        Req r = new Req(query, body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), token,
                ex.getRemoteAddress().getAddress().getHostAddress(), ex.getRequestHeaders().getFirst("version"));
        try {
            Object data = route.run(r);
            return map("code", 0, "msg", "", "data", data == null ? true : data);
        } catch (ApiError e) {
            return map("code", e.code, "msg", e.getMessage());
        }
    }

    private void on(String method, String path, Route route) { routes.put(method + " " + path, route); }

    /** Whether version a is above b, part by part as numbers ("1.10" is above "1.9"); a missing b is 0. */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceAll("\\D", "") : "", q = i < y.length ? y[i].replaceAll("\\D", "") : "";
            int c = Long.compare(p.isEmpty() ? 0 : Long.parseLong(p), q.isEmpty() ? 0 : Long.parseLong(q));
            if (c != 0) return c > 0;
        }
        return false;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    // ---- accounts, login and config ----

    private void memberRoutes() {
        on("POST", "/app-api/member/auth/send-sms-code", r -> {
            String phone = phone(r.str("phone"));
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone + "#" + (r.str("scene") == null ? 1 : r.num("scene")), code);
            lastSms.put(phone, code);
            return null;
        });
        on("POST", "/app-api/member/auth/login", r -> {
            if ("weixin".equals(r.str("loginType"))) {
                JsonElement code = r.body.has("weixin") && r.body.get("weixin").isJsonObject() ? r.body.getAsJsonObject("weixin").get("code") : null;
                if (code == null || code.getAsString().isEmpty()) throw new ApiError(1004, "微信授权失败");
                Account a = byWechat.get(code.getAsString());
                if (a == null) {
                    a = registered(r.user());
                    a.wechat = code.getAsString();
                    byWechat.put(a.wechat, a);
                }
                return login(a);
            }
            String phone = phone(r.str("phone"));
            String key = phone + "#1";
            if (!smsCodes.containsKey(key) || !smsCodes.get(key).equals(r.str("code"))) throw new ApiError(1002, "验证码错误");
            smsCodes.remove(key);
            return login(accountOfPhone(phone, r.user()));
        });
        on("POST", "/app-api/member/auth/one-key-login", r -> {
            String token = r.str("token");
            if (token == null || !token.startsWith(ONE_KEY_PREFIX) || !token.substring(ONE_KEY_PREFIX.length()).matches("1\\d{10}")) {
                throw new ApiError(1003, "一键登录失败，请使用验证码登录");
            }
            return login(accountOfPhone(token.substring(ONE_KEY_PREFIX.length()), r.user()));
        });
        on("POST", "/app-api/member/auth/tourist-login", r -> login(r.user() != null ? r.user() : newAccount(0)));
        on("POST", "/app-api/member/auth/logout", r -> {
            r.me();
            tokens.remove(r.token);
            return null;
        });
        // A closed account keeps its orders but loses its sign-ins, phone, WeChat, friends and applies.
        on("POST", "/app-api/member/user/close", r -> {
            Account a = r.me();
            tokens.values().removeIf(it -> it == a);
            if (a.phone != null) byPhone.remove(a.phone);
            if (a.wechat != null) byWechat.remove(a.wechat);
            for (Account other : accounts.values()) other.friends.remove(a.id);
            a.friends.clear();
            applies.removeIf(it -> it.from == a.id || it.to == a.id);
            return null;
        });
        on("POST", "/app-api/infra/file/upload", r -> {
            r.me();
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(r.need("content"));
            } catch (IllegalArgumentException e) {
                throw new ApiError(400, "参数错误：content");
            }
            String name = r.need("name");
            String path = "/files/" + ++lastFile + (name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')));
            files.put(path, bytes);
            return baseUrl + path.substring(1);
        });
        on("GET", "/app-api/member/user/get", r -> userInfo(r.me()));
        on("PUT", "/app-api/member/user/update", r -> {
            Account a = r.me();
            for (String key : r.body.keySet()) {
                String value = r.str(key);
                switch (key) {
                    case "nickname" -> {
                        if (value == null || value.isBlank()) throw new ApiError(1005, "昵称不能为空");
                        a.nickname = value.trim();
                    }
                    case "avatar" -> a.avatar = value == null ? "" : value;
                    case "uDeviceTokens" -> a.deviceToken = value;
                    default -> throw new ApiError(400, "不能修改：" + key);
                }
            }
            return null;
        });
        on("GET", "/app-api/juice/config/get", r -> map("config", map(
                "gaode.key", "local-geo-key",
                "customer.service.url", baseUrl + "h5/customer-service.html",
                "wechat.customer.url", "https://support.example.com/wechat",
                "back.hide.switch", false,
                "support.not.online.tip", "客服暂时不在线，请稍后再试",
                "recharge.tips.color", "#FF5A5F",
                "call.duration", 60,
                "pay.switch", true,
                "refund.enable", true,
                "audit.switch", false,
                "guide.enable", true,
                "paid.landing.page", true,
                "pay.type", "alipay,wechat_pay",
                "home.add.tips", "把位置共享添加到桌面，打开更方便",
                "home.add.tips.enable", false,
                "share.title", "邀请你互相共享位置",
                "share.description", "%s邀请你成为好友，互相查看位置",
                "share.landing.page.url", "https://share.example.com/invite",
                "share.title2", "和家人互相守护",
                "share.description2", "%s推荐你下载，随时查看家人位置",
                "share.landing.page.url2", "https://share.example.com/download",
                "ad.info", "",
                "ad.appId", "5100000",
                "ad.splashId", "")));
        on("GET", "/app-api/juice/user/phone-exist", r -> byPhone.containsKey(phone(r.str("phone"))));
        on("PUT", "/app-api/juice/user/update-phone", r -> {
            Account a = r.me();
            String phone = phone(r.str("phone")), key = phone + "#2";
            if (!smsCodes.containsKey(key) || !smsCodes.get(key).equals(r.str("code"))) throw new ApiError(1002, "验证码错误");
            if (byPhone.containsKey(phone) && byPhone.get(phone) != a) throw new ApiError(1006, "该手机号已被其他账号绑定");
            smsCodes.remove(key);
            if (a.phone != null) byPhone.remove(a.phone);
            a.phone = phone;
            a.baseType = 1;
            byPhone.put(phone, a);
            return null;
        });
        on("GET", "/app-api/juice/user/get-location", r -> {
            double[] at = WeatherService.ipLocation(r.ip);
            return map("ip", r.ip, "latitude", String.valueOf(at[0]), "longitude", String.valueOf(at[1]));
        });
    }

    private static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(1001, "手机号格式不正确");
        return phone;
    }

    private Account newAccount(int baseType) {
        Account a = new Account(++lastId, randomHex(16));
        a.baseType = baseType;
        accounts.put(a.id, a);
        ImServer.registerAccount(a.imAccount, a.imToken);
        return a;
    }

    /** A first sign-in keeps the current tourist account (and what it bought); otherwise a new account. */
    private Account registered(Account current) {
        Account a = current != null && current.phone == null && current.wechat == null ? current : newAccount(1);
        a.baseType = 1;
        return a;
    }

    private Account accountOfPhone(String phone, Account current) {
        Account a = byPhone.get(phone);
        if (a == null) {
            a = registered(current);
            a.phone = phone;
            a.nickname = "用户" + phone.substring(7);
            byPhone.put(phone, a);
        }
        return a;
    }

    private Object login(Account a) {
        String token = randomHex(24);
        tokens.put(token, a);
        return map("userId", a.id, "accessToken", token, "refreshToken", randomHex(24), "expiresTime", System.currentTimeMillis() + 30 * DAY);
    }

    /** type: 0 tourist, 1 signed-in non-member, else the VIP kind bought. */
    private Map<String, Object> userInfo(Account a) {
        String expires = !a.vip() ? null : a.vipUntil == Long.MAX_VALUE ? "永久" : date(a.vipUntil).toString();
        return map("id", a.id, "userId", a.id, "nickname", a.nickname, "username", a.phone != null ? a.phone : "u" + a.id,
                "phone", a.phone, "avatar", a.avatar, "type", a.vip() ? a.vipType : a.baseType, "status", 0,
                "expiresTime", expires, "accuracy", a.points.isEmpty() ? 0 : (int) last(a.points).accuracy, "createTime", a.createTime);
    }

    // ---- VIP: goods, coupons, orders ----

    private void vipRoutes() {
        on("GET", "/app-api/juice/vip/get-price-list", r -> {
            List<Object> list = new ArrayList<>();
            for (Goods g : GOODS) {
                list.add(map("id", g.id, "name", g.name, "price", g.price, "originalPrice", g.originalPrice, "type", g.vipType,
                        "sort", g.id, "status", 1, "description", g.description));
            }
            return list;
        });
        on("GET", "/app-api/juice/vip/get-coupon-list", r -> coupons(r.me()));
        on("GET", "/app-api/juice/coupon/get-list", r -> coupons(r.me()));
        on("POST", "/app-api/juice/order/create-alipay", r -> order(r, "alipay"));
        on("POST", "/app-api/juice/order/create-wechat", r -> order(r, "wechat_pay"));
        on("GET", "/app-api/juice/order/get-status", r -> {
            Order o = orderOf(r.me(), r.need("orderNo"));
            return map("orderNo", o.no, "amount", money(o.goods.price), "payAmount", money(o.payAmount), "status", o.status,
                    "vipType", o.goods.vipType, "payTime", o.payTime, "productName", o.goods.name);
        });
        on("POST", "/app-api/juice/order/apply-refund", r -> {
            Order o = orderOf(r.me(), r.need("orderNo"));
            if (o.status != 1) throw new ApiError(1103, "订单未支付，无法退款");
            if (o.refund != null) throw new ApiError(1104, "已申请退款，请耐心等待");
            o.refund = r.str("reason") == null ? "" : r.str("reason");
            return null;
        });
        on("GET", "/app-api/juice/vip/get-latest-pay-list", r -> {
            List<Order> paid = new ArrayList<>();
            for (Order o : orders.values()) if (o.status == 1) paid.add(o);
            paid.sort((a, b) -> Long.compare(b.payTime, a.payTime));
            int size = r.str("size") == null ? 10 : (int) r.num("size");
            List<Object> list = new ArrayList<>();
            for (Order o : paid.subList(0, Math.min(size, paid.size()))) {
                Account a = accounts.get(o.userId);
                list.add(map("id", o.seq, "nickname", a.nickname, "vipType", o.goods.vipType,
                        "payTime", o.payTime, "name", o.goods.name, "avatar", a.avatar));
            }
            return list;
        });
    }

    private List<Object> coupons(Account a) {
        boolean usable = !a.usedCoupons.contains(COUPON_ID) && System.currentTimeMillis() < a.createTime + COUPON_MINUTES * MINUTE;
        return usable ? List.of(map("id", COUPON_ID, "name", "新人专享券", "amount", COUPON_AMOUNT, "productIds", List.of(3, 4),
                "payTypes", List.of("alipay", "wechat_pay"), "minutes", COUPON_MINUTES)) : List.of();
    }

    private Object order(Req r, String payType) {
        Account a = r.me();
        long id = r.num("id");
        Goods g = GOODS.stream().filter(it -> it.id == id).findFirst().orElseThrow(() -> new ApiError(1101, "商品不存在"));
        Integer couponId = r.str("couponId") == null ? null : (int) r.num("couponId");
        double pay = g.price;
        if (couponId != null) {
            if (couponId != COUPON_ID || coupons(a).isEmpty() || g.id < 3) throw new ApiError(1102, "优惠券不可用");
            pay = Math.max(0.01, pay - COUPON_AMOUNT);
        }
        Order o = new Order(++lastOrder, a.id, g, couponId, pay);
        orders.put(o.no, o);
        if (payType.equals("alipay")) {
            String biz = GSON.toJson(map("out_trade_no", o.no, "total_amount", money(pay), "subject", g.name, "product_code", "QUICK_MSECURITY_PAY"));
            // Alipay's timestamp parameter is yyyy-MM-dd HH:mm:ss, whereas this sends Instant's
            // ISO-8601 text in UTC.
            String content = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + enc(Instant.now().toString()) + "&version=1.0";
            // This sign is a hex SHA-256 of the content; for sign_type RSA2, Alipay expects a
            // Base64 SHA256withRSA signature made with the merchant's private key.
            return map("orderNo", o.no, "type", g.vipType, "body", content + "&sign=" + enc(sha256(content)), "payType", 2);
        }
        String prepayId = "wx" + randomHex(14), nonce = randomHex(16), time = String.valueOf(System.currentTimeMillis() / 1000);
        // WeChat Pay's sign is keyed with the merchant's secret; this one is an unkeyed SHA-256 of
        // the fields in upper-case hex.
        String sign = sha256("appid=" + WX_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1600000000&prepayid="
                + prepayId + "&timestamp=" + time).toUpperCase(Locale.ROOT);
        return map("orderNo", o.no, "type", g.vipType, "payType", 0, "body", GSON.toJson(map("appid", WX_APP_ID, "partnerId", "1600000000",
                "prepayId", prepayId, "packageValue", "Sign=WXPay", "noncestr", nonce, "timestamp", time, "sign", sign)));
    }

    private Order orderOf(Account a, String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.userId != a.id) throw new ApiError(1100, "订单不存在");
        return o;
    }

    // ---- friends and applies ----

    private void friendRoutes() {
        on("GET", "/app-api/juice/friend/get-list", r -> {
            Account me = r.me();
            List<Object> list = new ArrayList<>();
            for (Relation rel : me.friends.values()) list.add(friendBean(me, rel));
            return list;
        });
        on("GET", "/app-api/juice/friend/get", r -> {
            Account me = r.me();
            long id = r.num("friendId");
            return id == 0 ? person(me, 0, me.nickname, false, false, me.createTime, false) : friendBean(me, relation(me, id));
        });
        on("PUT", "/app-api/juice/friend/update", r -> {
            Relation rel = relation(r.me(), r.num("friendId"));
            if (r.body.has("nickname")) rel.remark = r.str("nickname") == null || r.str("nickname").isBlank() ? null : r.str("nickname").trim();
            if (r.body.has("block")) rel.block = Boolean.parseBoolean(r.str("block"));
            if (r.body.has("emergency")) rel.emergency = Boolean.parseBoolean(r.str("emergency"));
            return null;
        });
        on("DELETE", "/app-api/juice/friend/delete", r -> {
            Account me = r.me();
            Account other = accounts.get(relation(me, r.num("friendId")).friendId);
            me.friends.remove(other.id);
            other.friends.remove(me.id);
            system(other, UNBIND, (int) me.id, map("userInfo", userInfo(me), "remark", ""));
            return null;
        });
        on("POST", "/app-api/juice/friend/send-apply", r -> {
            Account me = r.me();
            Account to = byPhone.get(r.need("phone"));
            if (to == null) throw new ApiError(1202, "用户不存在");
            if (to == me) throw new ApiError(1203, "不能添加自己为好友");
            if (me.friends.containsKey(to.id)) throw new ApiError(1204, "对方已是你的好友");
            Apply apply = applies.stream().filter(it -> it.from == me.id && it.to == to.id && it.status == 0).findFirst().orElse(null);
            if (apply == null) applies.add(apply = new Apply(++lastApply, me.id, to.id));
            system(to, BIND_APPLY, apply.id, map("userInfo", userInfo(me), "remark", ""));
            return null;
        });
        on("GET", "/app-api/juice/friend/get-apply-list", r -> {
            Account me = r.me();
            List<Object> list = new ArrayList<>();
            for (Apply apply : applies) {
                if (apply.to != me.id) continue;
                Account from = accounts.get(apply.from);
                list.add(0, map("id", apply.id, "userId", from.id, "nickname", from.nickname, "avatar", from.avatar,
                        "phone", from.phone == null ? "" : from.phone, "status", apply.status));
            }
            return list;
        });
        on("POST", "/app-api/juice/friend/handle-apply", r -> {
            Account me = r.me();
            long id = r.num("id"), status = r.num("status");
            Apply apply = applies.stream().filter(it -> it.id == id && it.to == me.id).findFirst()
                    .orElseThrow(() -> new ApiError(1205, "好友申请不存在"));
            if (apply.status != 0) throw new ApiError(1206, "该申请已处理");
            if (status != 1 && status != 2) throw new ApiError(400, "参数错误：status");
            apply.status = (int) status;
            if (status == 1) {
                Account from = accounts.get(apply.from);
                me.friends.putIfAbsent(from.id, new Relation(from.id));
                from.friends.putIfAbsent(me.id, new Relation(me.id));
                for (Apply back : applies) if (back.from == me.id && back.to == from.id && back.status == 0) back.status = 1;
                system(from, BIND_SUCCESS, apply.id, map("userInfo", userInfo(me), "remark", ""));
            }
            return null;
        });
        on("GET", "/app-api/juice/friend/get-unread-count", r -> {
            Account me = r.me();
            return applies.stream().filter(it -> it.to == me.id && it.status == 0).count();
        });
        on("GET", "/app-api/juice/friend/get-electronic-fence-page", r -> {
            r.me();
            return map("list", List.of(), "total", 0); // no call creates a fence
        });
    }

    private Relation relation(Account me, long friendId) {
        Relation rel = me.friends.get(friendId);
        if (rel == null) throw new ApiError(1201, "好友不存在");
        return rel;
    }

    private Map<String, Object> friendBean(Account me, Relation rel) {
        Account f = accounts.get(rel.friendId);
        Relation back = f.friends.get(me.id);
        return person(f, f.id, rel.remark != null ? rel.remark : f.nickname, rel.block, back != null && back.block, rel.createTime, rel.emergency);
    }

    /** A MGFriendEntity; a friend who blocked me shows no location. */
    private Map<String, Object> person(Account f, long friendId, String nickname, boolean block, boolean blockMe, long createTime, boolean emergency) {
        Point p = blockMe || f.points.isEmpty() ? null : last(f.points);
        long now = System.currentTimeMillis();
        return map("friendId", friendId, "friendImId", f.imAccount, "nickname", nickname, "avatar", f.avatar, "phone", f.phone,
                "block", block, "status", p != null && now - p.time < 10 * MINUTE ? "Online" : "Offline",
                "lat", p == null ? null : String.valueOf(p.lat), "lng", p == null ? null : String.valueOf(p.lng),
                "address", p == null ? null : p.address, "electricity", p == null ? 0 : p.electricity,
                "stayDuration", p == null ? "" : duration(now - stayStart(f.points)), "blockMe", blockMe, "isVip", f.vip(),
                "createTime", createTime, "emergency", emergency, "direction", p == null ? 0 : p.direction);
    }

    /** The time the user arrived where the last upload was made. */
    private static long stayStart(List<Point> points) {
        Point lastPoint = last(points);
        long start = lastPoint.time;
        for (int i = points.size() - 1; i >= 0 && meters(points.get(i), lastPoint) < 100; i--) start = points.get(i).time;
        return start;
    }

    // ---- locations, tracks, SOS, emergency contacts ----

    private void locationRoutes() {
        on("POST", "/app-api/juice/location/upload", r -> {
            Account me = r.me();
            double lat = r.dbl("lat", Double.NaN), lng = r.dbl("lng", Double.NaN);
            if (Double.isNaN(lat) || Double.isNaN(lng) || Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new ApiError(1301, "位置参数错误");
            me.points.add(new Point(++lastPoint, lat, lng, r.str("address") == null ? "" : r.str("address"),
                    (int) r.dbl("electricity", 0), r.dbl("accuracy", 0), r.dbl("direction", 0), r.str("wifi"), System.currentTimeMillis()));
            return null;
        });
        on("GET", "/app-api/juice/location/get-track-list", r -> {
            Account me = r.me();
            LocalDate day;
            try {
                day = LocalDate.parse(r.need("recordDate"), DATE);
            } catch (DateTimeParseException e) {
                throw new ApiError(400, "日期格式错误");
            }
            return track(r.str("userId") == null || r.num("userId") == 0 ? me : visibleFriend(me, r.num("userId")), day);
        });
        on("GET", "/app-api/juice/location/get-history-page", r -> {
            Account me = r.me();
            String phone = r.str("phone");
            Account who = phone == null || phone.isEmpty() || phone.equals(me.phone) ? me
                    : visibleFriend(me, byPhone.containsKey(phone) ? byPhone.get(phone).id : -1);
            int page = (int) Math.max(1, r.num("pageNo")), size = r.str("pageSize") == null ? 10 : (int) Math.max(1, r.num("pageSize"));
            List<Object> list = new ArrayList<>();
            for (int i = who.points.size() - 1 - (page - 1) * size; i >= 0 && list.size() < size; i--) {
                Point p = who.points.get(i);
                list.add(map("phone", who.phone == null ? "" : who.phone, "lat", String.valueOf(p.lat), "lng", String.valueOf(p.lng),
                        "address", p.address, "accuracy", p.accuracy, "createTime", p.time));
            }
            return map("list", list, "total", who.points.size());
        });
        on("GET", "/app-api/juice/location/get-web", r -> {
            Account me = r.me();
            String phone = phone(r.str("phone"));
            return map("url", baseUrl + "l/" + sha256(me.id + ":" + phone).substring(0, 12),
                    "content", me.nickname + "邀请你共享位置，打开链接即可查看对方位置：");
        });
        on("POST", "/app-api/juice/location/help", r -> {
            Account me = r.me();
            long state = r.num("state");
            if (state != 1 && state != 2) throw new ApiError(400, "参数错误：state");
            List<Account> contacts = new ArrayList<>();
            for (Relation rel : me.friends.values()) if (rel.emergency) contacts.add(accounts.get(rel.friendId));
            if (state == 1 && contacts.isEmpty()) throw new ApiError(1302, "请先添加紧急联系人");
            me.sos = (int) state;
            for (Account to : contacts) {
                system(to, EMERGENCY, (int) me.id, map("userId", me.id, "username", me.nickname, "avatar", me.avatar,
                        "phone", me.phone == null ? "" : me.phone, "state", state));
            }
            return null;
        });
        on("GET", "/app-api/juice/checkin/emergency-contact/list", r -> {
            Account me = r.me();
            List<Object> list = new ArrayList<>();
            for (Relation rel : me.friends.values()) {
                if (!rel.emergency) continue;
                Account f = accounts.get(rel.friendId);
                Relation back = f.friends.get(me.id);
                Point p = back != null && back.block || f.points.isEmpty() ? null : last(f.points);
                list.add(map("contactUserId", f.id, "name", rel.remark != null ? rel.remark : f.nickname, "avatar", f.avatar,
                        "phone", f.phone == null ? "" : f.phone, "checkedIn", false, "continuousDays", 0,
                        "address", p == null ? null : p.address, "lat", p == null ? null : p.lat, "lng", p == null ? null : p.lng));
            }
            return list;
        });
        on("POST", "/app-api/juice/checkin/emergency-contact/add", r -> {
            relation(r.me(), r.num("contactUserId")).emergency = true;
            return null;
        });
        on("DELETE", "/app-api/juice/checkin/emergency-contact/delete", r -> {
            relation(r.me(), r.num("contactUserId")).emergency = false;
            return null;
        });
        on("GET", "/app-api/juice/checkin/emergency-contact/remind", r -> {
            if (!relation(r.me(), r.num("contactUserId")).emergency) throw new ApiError(1303, "对方不是你的紧急联系人");
            return null;
        });
        on("POST", "/app-api/juice/checkin/notify-setting/save", r -> {
            Account me = r.me();
            for (String key : r.body.keySet()) me.notifySetting.put(key, r.str(key));
            return null;
        });
    }

    private Account visibleFriend(Account me, long id) {
        Account f = accounts.get(relation(me, id).friendId);
        Relation back = f.friends.get(me.id);
        if (back != null && back.block) throw new ApiError(1207, "对方已关闭位置共享");
        return f;
    }

    /** A day's uploads as MGTrackEntity, neighbours within 100 m merged; a place held 5 minutes or more is a stay (status 1). */
    private static List<Object> track(Account who, LocalDate day) {
        List<Object> out = new ArrayList<>();
        List<Point> group = new ArrayList<>();
        for (Point p : who.points) {
            if (!date(p.time).equals(day)) continue;
            if (!group.isEmpty() && meters(group.get(0), p) >= 100) {
                out.add(trackBean(group, day));
                group = new ArrayList<>();
            }
            group.add(p);
        }
        if (!group.isEmpty()) out.add(trackBean(group, day));
        return out;
    }

    private static Map<String, Object> trackBean(List<Point> group, LocalDate day) {
        Point first = group.get(0), end = last(group);
        boolean stay = end.time - first.time >= 5 * MINUTE;
        return map("id", first.id, "recordDate", day.toString(), "address", first.address, "lat", String.valueOf(first.lat),
                "lng", String.valueOf(first.lng), "status", stay ? 1 : 0, "createTime", first.time, "updateTime", end.time,
                "electricity", String.valueOf(end.electricity), "electricityTips", end.electricity > 0 && end.electricity <= 10 ? "电量低于10%" : null,
                "stayLabel", stay ? clock(first.time) + "-" + clock(end.time) : clock(first.time), "wifi", end.wifi);
    }

    // ---- addresses, IM, customer service ----

    private void otherRoutes() {
        // The published version when it is above the one the app sends in its version header; else nothing.
        on("GET", "/app-api/juice/version/check", r -> published != null && newer((String) published.get("version"), r.version) ? published : map());
        on("GET", "/app-api/juice/address/get-list", r -> {
            Account me = r.me();
            int page = r.str("page") == null ? 1 : (int) Math.max(1, r.num("page")), size = r.str("size") == null ? 100 : (int) r.num("size");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> place : me.places.values().stream().skip((long) (page - 1) * size).limit(size).toList()) {
                Map<String, Object> bean = new LinkedHashMap<>(place);
                Point here = new Point(0, Double.parseDouble((String) place.get("lat")), Double.parseDouble((String) place.get("lng")), "", 0, 0, 0, null, 0);
                bean.put("distance", me.points.isEmpty() ? 0 : (int) meters(here, last(me.points)));
                list.add(bean);
            }
            return list;
        });
        on("POST", "/app-api/juice/address/create", r -> {
            Account me = r.me();
            double lat = r.dbl("lat", Double.NaN), lng = r.dbl("lng", Double.NaN);
            if (Double.isNaN(lat) || Double.isNaN(lng)) throw new ApiError(1301, "位置参数错误");
            long id = ++lastPoint;
            me.places.put(id, map("id", id, "name", r.need("name"), "address", r.str("address") == null ? "" : r.str("address"),
                    "lat", String.valueOf(lat), "lng", String.valueOf(lng)));
            return id;
        });
        on("PUT", "/app-api/juice/address/update", r -> {
            Map<String, Object> place = r.me().places.get(r.num("id"));
            if (place == null) throw new ApiError(1304, "地址不存在");
            for (String key : List.of("name", "address")) if (r.str(key) != null) place.put(key, r.str(key));
            for (String key : List.of("lat", "lng")) if (r.str(key) != null) place.put(key, String.valueOf(r.dbl(key, 0)));
            return null;
        });
        on("DELETE", "/app-api/juice/address/delete", r -> {
            if (r.me().places.remove(r.num("id")) == null) throw new ApiError(1304, "地址不存在");
            return null;
        });
        on("GET", "/app-api/juice/im/get-yunxin-token", r -> map("accountId", r.me().imAccount, "token", r.me().imToken));
        on("GET", "/app-api/juice/im/get-room-id", r -> "room_" + r.me().id + "_" + System.currentTimeMillis());
        on("GET", "/app-api/juice/im/get-online-customer-service", r -> map("customerServiceId", SERVICE_ID, "status", "online"));
        on("GET", "/app-api/juice/im/add-group", r -> {
            Account me = r.me();
            if (!SERVICE_ID.equals(r.str("customerServiceId"))) throw new ApiError(1305, "客服不在线");
            String group = "group_" + ++lastGroup;
            serviceGroups.put(group, me.id);
            return group;
        });
        on("GET", "/app-api/juice/im/chat-over", r -> {
            Long owner = serviceGroups.get(r.str("groupId"));
            if (owner == null || owner != r.me().id || !SERVICE_ID.equals(r.str("customerServiceId"))) throw new ApiError(1306, "会话不存在");
            serviceGroups.remove(r.str("groupId"));
            return null;
        });
    }

    private void system(Account to, int actionType, int businessId, Object data) {
        sendSystemMessage(to.imAccount, GSON.toJson(map("actionType", actionType, "businessID", businessId, "data", GSON.toJson(data))));
    }

    // ---- small helpers ----

    private Account account(long userId) {
        Account a = accounts.get(userId);
        if (a == null) throw new IllegalArgumentException("no user " + userId);
        return a;
    }

    private static <T> T last(List<T> list) { return list.get(list.size() - 1); }

    private static LocalDate date(long millis) { return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate(); }

    private static String clock(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalTime().withSecond(0).withNano(0).toString();
    }

    private static String duration(long millis) {
        long minutes = millis / MINUTE;
        return minutes < 1 ? "" : minutes < 60 ? minutes + "分钟" : minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分钟");
    }

    private static double meters(Point a, Point b) {
        double dLat = Math.toRadians(b.lat - a.lat), dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    private static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
