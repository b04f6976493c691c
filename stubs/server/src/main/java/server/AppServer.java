/*
 * Stand-in for the app server and the map web service, which can't be had here.
 * In memory: each instance loads its own state fresh from a seed JSON file (never written back)
 * and serves the avatar.png next to it at the users' avatar paths.
 * api/...: form POST (or query) -> {code, msg, data}, code 1 ok, 0 refused.
 * ws/...: GET query -> {status, message, result}, status 0 ok, 310 bad input.
 */
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.time.LocalDate;
import java.util.*;
import java.util.function.*;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class AppServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    static class User { int uid, count_info; String role, token, phone, username, avatar, plate_num, car_size, lat, lng; }
    static class Address { int id; String sign, province, city, area, details, lat, lng, phone; }
    static class Order {
        int id, uid, status, type, is_atonce;
        Integer driver;
        String order_code, pay_money, car_name, phone, remark, reason;
        Address start_address;
        List<Address> end_address;
    }
    static class Contact { int id, uid; String name, phone; }
    static class Message { int uid, type; String title, content; }
    static class Spot { int kind; String province; double lat, lng; }
    static class Seed { List<User> users; List<Order> orders; List<Contact> contacts; List<Message> messages; JsonArray cancel_reasons; List<Spot> places, offers; }

    @SuppressWarnings("serial")
    private static final class Fail extends RuntimeException { Fail(String msg) { super(msg, null, false, false); } }

    private final Seed db;
    private final byte[] avatar;
    private final HttpServer http;
    private final Map<String, Supplier<JsonObject>> routes = new HashMap<>();
    private final Map<String, String> p = new HashMap<>(); // parameters of the request being handled

    private AppServer(Path seed, int port) throws IOException {
        db = GSON.fromJson(Files.readString(seed, UTF_8), Seed.class);
        Path png = seed.resolveSibling("avatar.png");
        avatar = Files.isRegularFile(png) ? Files.readAllBytes(png) : null;
        appRoutes();
        mapRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static AppServer start(Path seed, int port) {
        try {
            return new AppServer(seed, port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        AppServer s = start(Path.of(args.length > 0 ? args[0] : "stubs/server/seed.json"), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("AppServer listening on " + s.url());
    }

    private synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        boolean map = path.startsWith("ws/");
        if (avatar != null && db.users.stream().anyMatch(u -> ("/" + path).equals(u.avatar))) send(x, 200, "image/png", avatar);
        else if (!routes.containsKey(path)) send(x, 404, reply(map, 404, "not found: /" + path));
        else send(x, 200, call(path, x, map));
    }

    private JsonObject call(String path, HttpExchange x, boolean map) throws IOException {
        p.clear();
        try {
            form(x.getRequestURI().getRawQuery());
            form(new String(x.getRequestBody().readAllBytes(), UTF_8));
            return routes.get(path).get();
        } catch (Fail | IllegalArgumentException e) {
            return reply(map, map ? 310 : 0, e instanceof Fail ? e.getMessage() : "请求格式错误");
        }
    }

    private static void send(HttpExchange x, int status, JsonObject body) throws IOException {
        send(x, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    private void form(String s) {
        for (String kv : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            String[] f = kv.split("=", 2);
            p.put(URLDecoder.decode(f[0], UTF_8), f.length < 2 ? "" : URLDecoder.decode(f[1], UTF_8));
        }
    }

    private static JsonObject reply(boolean map, int code, String msg) { return obj(map ? "status" : "code", code, map ? "message" : "msg", msg); }

    private static JsonObject ok(Object data) { return obj("code", 1, "msg", "ok", "data", data); }

    private static JsonObject status(Order o, int status, String msg) {
        o.status = status;
        return reply(false, 1, msg);
    }

    private void on(String path, Supplier<JsonObject> route) { routes.put(path, route); }

    private void appRoutes() {
        on("api/nearby/count", () -> {
            double lat = coord("lat", 90), lng = coord("lng", 180);
            int kind = num("id");
            return ok(db.offers.stream().filter(o -> o.kind == kind && km(lat, lng, o.lat, o.lng) <= 50).count());
        });
        on("api/order/list", () -> {
            int uid = user().uid, type = num("type");
            return ok(db.orders.stream().filter(o -> o.uid == uid && o.type == type).sorted(Comparator.comparingInt(o -> -o.id))
                    .map(o -> obj("id", o.id, "order_code", o.order_code, "status", o.status, "type", o.type, "is_atonce", o.is_atonce,
                            "start_name", o.start_address.sign, "end_name", o.end_address.get(o.end_address.size() - 1).sign)).toList());
        });
        on("api/message/list", () -> {
            int uid = user().uid, type = num("type");
            return ok(db.messages.stream().filter(m -> m.uid == uid && m.type == type).map(m -> pick(m, "title", "content")).toList());
        });
        on("api/people/list", () -> {
            int uid = user().uid;
            return ok(db.contacts.stream().filter(c -> c.uid == uid).map(c -> pick(c, "id", "name", "phone")).toList());
        });
        on("api/people/add", () -> {
            int id = db.contacts.stream().mapToInt(c -> c.id).max().orElse(0) + 1;
            db.contacts.add(GSON.fromJson(obj("id", id, "uid", user().uid, "name", need("name"), "phone", need("phone")), Contact.class));
            return ok(obj("id", id));
        });
        on("api/people/update", () -> {
            Contact c = contact();
            c.name = need("name");
            c.phone = need("phone");
            return reply(false, 1, "修改成功");
        });
        on("api/people/detail", () -> ok(pick(contact(), "name", "phone")));
        on("api/order/add", () -> {
            Order old = owned(order(), user());
            int carType = num("car_type"), id = db.orders.stream().mapToInt(o -> o.id).max().orElse(0) + 1;
            if (carType < 1 || carType > 4) throw new Fail("car_type 应为 1-4");
            Order o = GSON.fromJson(obj("id", id, "order_code", "YH" + LocalDate.now().toString().replace("-", "") + id,
                    "uid", old.uid, "status", 1, "type", carType <= 2 ? 1 : 2, "is_atonce", 2 - carType % 2, "pay_money", old.pay_money,
                    "car_name", old.car_name, "phone", p.getOrDefault("phone", old.phone), "remark", p.get("remark"),
                    "start_address", old.start_address, "end_address", old.end_address), Order.class);
            int addressId = db.orders.stream().flatMap(AppServer::addresses).mapToInt(a -> a.id).max().orElse(0);
            for (Address a : addresses(o).toList()) a.id = ++addressId;
            db.orders.add(o);
            return ok(obj("order_id", o.id, "order_code", o.order_code));
        });
        on("api/order/wait", () -> ok(obj("status", party(order(), user()).status)));
        on("api/order/info", () -> {
            Order o = party(order(), user());
            return ok(obj("car_name", o.car_name, "pay_money", o.pay_money, "status", o.status,
                    "driver_info", o.driver == null ? null : pick(driver(o), "avatar", "username", "plate_num", "count_info", "car_size", "lat", "lng"),
                    "start_address", pick(o.start_address, "lat", "lng", "details"),
                    "end_address", o.end_address.stream().map(a -> pick(a, "lat", "lng", "details")).toList()));
        });
        on("api/order/receive", () -> {
            Order o = party(order(), user());
            User d = driver(o);
            return ok(obj("driver_info", obj("lat", d.lat, "lng", d.lng, "mobile", d.phone), "order_type", obj("id", o.id)));
        });
        on("api/order/change", () -> {
            Order o = open(owned(order(), user()));
            o.driver = null;
            return status(o, 1, "已重新派单");
        });
        on("api/order/cancel_reasons", () -> ok(db.cancel_reasons));
        on("api/order/cancel", () -> {
            Order o = open(party(order(), user()));
            o.reason = p.get("reason");
            return status(o, 4, "订单已取消");
        });
        on("api/driver/location", () -> {
            User u = token();
            User d = "driver".equals(u.role) ? u : db.orders.stream().filter(o -> o.uid == u.uid && o.status >= 2 && o.status <= 9 && o.driver != null)
                    .max(Comparator.comparingInt(o -> o.id)).map(this::driver).orElseThrow(() -> new Fail("没有进行中的订单"));
            return ok(pick(d, "lat", "lng"));
        });
        on("api/driver/order_info", () -> {
            Order o = party(order(), token());
            return ok(obj("phone", o.phone, "pay_money", o.pay_money, "status", o.status, "order_info", obj("id", o.id),
                    "start_address", o.start_address, "end_address", o.end_address));
        });
        on("api/driver/details", () -> ok(obj("driver_info", obj("mobile", driver(party(order(), user())).phone))));
        on("api/driver/status", () -> {
            Order o = open(driven(orderById(), token()));
            int status = num("status");
            if (status < 2 || status > 10) throw new Fail("status 应为 2-10");
            return status(o, status, "状态已更新");
        });
        on("api/driver/add_location", () -> {
            User u = driverToken();
            coord("lat", 90);
            coord("lng", 180);
            u.lat = need("lat");
            u.lng = need("lng");
            return reply(false, 1, "位置已上传");
        });
        on("api/driver/distance", () -> {
            User u = token();
            double lat = coord("lat", 90), lng = coord("lng", 180);
            int id = num("address_id");
            Order o = find(db.orders, x -> addresses(x).anyMatch(a -> a.id == id), "地址不存在");
            if (o.status != 1) party(o, u);
            Address a = find(addresses(o).toList(), x -> x.id == id, "地址不存在");
            return ok(Math.round(km(lat, lng, Double.parseDouble(a.lat), Double.parseDouble(a.lng)) * 100) / 100.0);
        });
        on("api/driver/cancel", () -> status(open(driven(order(), token())), 5, "订单已取消"));
        on("api/driver/finish", () -> status(open(driven(orderById(), token())), 10, "订单已完成"));
        on("api/driver/receive", () -> {
            User u = driverToken();
            Order o = orderById();
            if (o.status != 1 || o.driver != null) throw new Fail("订单不可接");
            o.driver = u.uid;
            return status(o, 2, "接单成功");
        });
    }

    /**
     * No key parameter is read or checked on these routes, while Tencent's location web service
     * refuses requests that lack a valid key.
     */
    private void mapRoutes() {
        on("ws/geocoder/v1", () -> {
            double[] at = point("location");
            // The result is the province of the nearest seed place, however far away it lies, and
            // nothing else. Tencent's reverse geocoder returns a full address with city, district,
            // street and more.
            Spot place = db.places.stream().min(Comparator.comparingDouble(c -> km(at[0], at[1], c.lat, c.lng))).orElseThrow();
            return obj("status", 0, "message", "query ok", "result", obj("address_component", obj("province", place.province)));
        });
        on("ws/direction/v1/driving", () -> {
            double[] a = point("from"), b = point("to");
            // Distance here is the straight great-circle line between the two points. Tencent's
            // driving service routes over roads and returns the path as a polyline with steps,
            // which this stub leaves out.
            double km = km(a[0], a[1], b[0], b[1]);
            // Duration assumes a steady 40 km/h and is rounded up to whole minutes, and only one
            // route is ever returned. For example, 10 km gives a distance of 10000 and a duration
            // of ceil(15) = 15.
            JsonObject route = obj("distance", (int) Math.round(km * 1000), "duration", (int) Math.ceil(km * 60 / 40));
            return obj("status", 0, "message", "query ok", "result", obj("routes", List.of(route)));
        });
    }

    private static <T> T find(List<T> items, Predicate<T> test, String missing) {
        return items.stream().filter(test).findFirst().orElseThrow(() -> new Fail(missing));
    }

    private static <T> T check(T item, boolean ok, String refusal) {
        if (!ok) throw new Fail(refusal);
        return item;
    }

    private User user() { int uid = num("uid"); return find(db.users, u -> u.uid == uid, "用户不存在"); }

    private User token() { String token = need("token"); return find(db.users, u -> token.equals(u.token), "token 无效"); }

    private User driverToken() { User u = token(); return check(u, "driver".equals(u.role), "不是司机"); }

    private Order order() { String code = need("order_code"); return find(db.orders, o -> code.equals(o.order_code), "订单不存在"); }

    private Order orderById() { int id = num("order_id"); return find(db.orders, o -> o.id == id, "订单不存在"); }

    private Contact contact() { int id = num("id"), uid = user().uid; return find(db.contacts, c -> c.id == id && c.uid == uid, "联系人不存在"); }

    private User driver(Order o) { return find(db.users, u -> Objects.equals(o.driver, u.uid), "暂无司机接单"); }

    private static Order party(Order o, User u) { return check(o, o.uid == u.uid || Objects.equals(o.driver, u.uid), "无权操作该订单"); }

    private static Order owned(Order o, User u) { return check(o, o.uid == u.uid, "不是该订单的货主"); }

    private static Order driven(Order o, User u) { return check(o, Objects.equals(o.driver, u.uid), "不是该订单的司机"); }

    private static Order open(Order o) { return check(o, o.status != 4 && o.status != 5 && o.status < 10, o.status >= 10 ? "订单已完成" : "订单已取消"); }

    private static Stream<Address> addresses(Order o) { return Stream.concat(Stream.of(o.start_address), o.end_address.stream()); }

    private static JsonObject pick(Object src, String... keys) {
        JsonObject all = GSON.toJsonTree(src).getAsJsonObject(), r = new JsonObject();
        for (String k : keys) r.add(k, all.get(k));
        return r;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject r = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) r.add((String) kv[n], GSON.toJsonTree(kv[n + 1]));
        return r;
    }

    private String need(String k) { String v = p.getOrDefault(k, "").trim(); return check(v, !v.isEmpty(), "缺少参数 " + k); }

    private int num(String k) { String v = need(k); return Integer.parseInt(check(v, v.matches("-?\\d{1,9}"), "参数 " + k + " 无效")); }

    private double coord(String k, double limit) { return coord(need(k), k, limit); }

    private static double coord(String v, String k, double limit) {
        double c = v.matches("-?\\d+(\\.\\d+)?") ? Double.parseDouble(v) : Double.NaN;
        return check(c, Math.abs(c) <= limit, "参数 " + k + " 无效");
    }

    private double[] point(String k) {
        String[] ll = need(k).split(",");
        check(ll, ll.length == 2, k + " 应为 lat,lng");
        return new double[]{coord(ll[0].trim(), k, 90), coord(ll[1].trim(), k, 180)};
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, h = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }
}
