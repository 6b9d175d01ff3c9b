// Stand-in for the app's servers (bus-line and real-time bus API, weather API, subway map page, remote config) on 127.0.0.1.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves the bus API at /bus/api (optype luxian: line search; rtbus: real-time buses of a line), the
 * weather API at /weather/{hour24,air,airindex,day15,day30,life}?location=adcode, the remote config at
 * /config and the subway map page at /share/rail/index.html, all computed from stubs/standin/places.json,
 * the request and the clock. start(port) sets the settings that point the app here.
 */
public final class ServerStandIn {
    /** The accounts of the bus API: a request is signed with MD5(uname + key + optype). */
    private static final Map<String, List<String>> ACCOUNTS =
            Map.of("user@mail.example", List.of("YOUR_APP_SECRET", "YOUR_API_KEY"));
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /** Minutes from one station to the next. */
    private static final int HOP = 3;
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static JsonArray cities;

    private ServerStandIn() {
    }

    /** Starts the server once (port 0: a free port), points the app's settings at it and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            try (InputStream in = ServerStandIn.class.getResourceAsStream("/standin/places.json")) {
                cities = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject().getAsJsonArray("cities");
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", ServerStandIn::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "server-stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("app.bus.url", base + "/bus/api");
        System.setProperty("app.weather.url", base + "/weather/");
        System.setProperty("app.config.url", base + "/config");
        return base;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            Object answer;
            if (path.equals("/bus/api")) {
                answer = bus(p);
            } else if (path.startsWith("/weather/")) {
                answer = weather(path.substring("/weather/".length()), p.get("location"));
            } else if (path.equals("/config")) {
                String base = "http://" + ex.getRequestHeaders().getFirst("Host");
                answer = obj("subway_map_uil", base + "/share/rail/index.html", "open_order", "1", "vip_open", "1",
                        "vip_goods", GSON.toJson(List.of(obj("name", "月度会员", "price", "9.9"),
                                obj("name", "季度会员", "price", "25"), obj("name", "年度会员", "price", "68"))));
            } else if (path.equals("/share/rail/lines")) {
                answer = subwayLines(p.getOrDefault("city", ""));
            } else if (path.equals("/share/rail/index.html")) {
                try (InputStream in = ServerStandIn.class.getResourceAsStream("/standin/server/subway.html")) {
                    send(ex, 200, "text/html; charset=utf-8", in.readAllBytes());
                }
                return;
            } else {
                send(ex, 404, "text/plain", ("no page " + path).getBytes(UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** The query parameters, and those of a form or JSON body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            form(body, p);
        }
        return p;
    }

    private static void form(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    // ---- bus API ----

    private static Map<String, Object> bus(Map<String, String> p) {
        String optype = p.get("optype");
        String uname = p.get("uname");
        if (optype == null || uname == null || !ACCOUNTS.getOrDefault(uname, List.of()).stream()
                .anyMatch(key -> md5(uname + key + optype).equalsIgnoreCase(p.get("keySecret")))) {
            return fail("001");
        }
        switch (optype) {
            case "luxian":
                return luxian(find("cityid", p.get("cityid")), p.getOrDefault("keywords", "").trim());
            case "rtbus":
                return rtbus(p.getOrDefault("bus_linestrid", ""));
            default:
                return fail("002");
        }
    }

    /** The bus lines of the city whose name holds the keywords, in both directions; 003 when none. */
    private static Map<String, Object> luxian(JsonObject city, String keywords) {
        List<Object> rows = new ArrayList<>();
        if (city != null && !keywords.isEmpty()) {
            for (JsonElement e : city.getAsJsonArray("lines")) {
                JsonObject line = e.getAsJsonObject();
                String name = line.get("name").getAsString();
                if (line.get("kind").getAsString().equals("bus") && name.contains(keywords)) {
                    for (int dir = 0; dir < 2; dir++) {
                        List<String> names = stationNames(line, dir);
                        String first = names.get(0);
                        String last = names.get(names.size() - 1);
                        rows.add(obj("bus_linestrid", line.get("id").getAsString() + "_" + dir, "bus_linenum", name,
                                "bus_staname", name + "(" + first + "-" + last + ")", "bus_stastan", first, "bus_endstan", last));
                    }
                }
            }
        }
        return rows.isEmpty() ? fail("003") : ok(rows);
    }

    /** A line's stations in one direction and the buses now running on it; 004 for an unknown line. */
    private static Map<String, Object> rtbus(String lineStrId) {
        String[] idDir = lineStrId.split("_");
        JsonObject line = null;
        for (JsonElement c : cities) {
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("lines")) {
                if (idDir.length == 2 && e.getAsJsonObject().get("id").getAsString().equals(idDir[0])) {
                    line = e.getAsJsonObject();
                }
            }
        }
        if (line == null || !idDir[1].matches("[01]")) {
            return fail("004");
        }
        int dir = Integer.parseInt(idDir[1]);
        List<JsonObject> stations = new ArrayList<>();
        line.getAsJsonArray("stations").forEach(s -> stations.add(s.getAsJsonObject()));
        if (dir == 1) {
            Collections.reverse(stations);
        }
        List<Object> stationRows = new ArrayList<>();
        for (JsonObject s : stations) {
            stationRows.add(obj("bus_staname", s.get("name").getAsString(), "lng_lat", lngLat(s.get("lng").getAsDouble(), s.get("lat").getAsDouble())));
        }
        String first = line.get("first").getAsString();
        String last = line.get("last").getAsString();
        Map<String, Object> info = obj("other_lineid", idDir[0] + "_" + (1 - dir), "fir_time", first, "end_time", last);
        return ok(obj("lineinfo", info, "stations", stationRows, "buses", buses(idDir[0], dir, stations, first, last)));
    }

    /**
     * A bus leaves the first station every headway minutes from the first to the last departure and
     * takes HOP minutes a stop; the buses listed are those on the way now.
     */
    private static List<Object> buses(String id, int dir, List<JsonObject> stations, String first, String last) {
        int headway = 8 + hash(id) % 5;
        int hop = HOP * 60;
        int trip = hop * (stations.size() - 1);
        int now = LocalTime.now(ZONE).toSecondOfDay();
        List<Object> rows = new ArrayList<>();
        int start = LocalTime.parse(first).toSecondOfDay() + dir * headway * 30;
        for (int dep = start, n = 1; dep <= LocalTime.parse(last).toSecondOfDay(); dep += headway * 60, n++) {
            int run = now - dep;
            if (run < 0 || run >= trip) {
                continue;
            }
            JsonObject a = stations.get(run / hop);
            JsonObject b = stations.get(run / hop + 1);
            double f = (run % hop) / (double) hop;
            double lng = lerp(a, b, "lng", f);
            double lat = lerp(a, b, "lat", f);
            double dx = (b.get("lng").getAsDouble() - lng) * 111320 * Math.cos(Math.toRadians(lat));
            double dy = (b.get("lat").getAsDouble() - lat) * 110540;
            rows.add(obj("bus_id", id + "_" + dir + "-" + n, "lng_lat", lngLat(lng, lat),
                    "dis_m", (int) Math.round(Math.hypot(dx, dy)), "dis_stat", run / hop + 1));
        }
        return rows;
    }

    private static double lerp(JsonObject a, JsonObject b, String key, double f) {
        return a.get(key).getAsDouble() + (b.get(key).getAsDouble() - a.get(key).getAsDouble()) * f;
    }

    private static String lngLat(double lng, double lat) {
        return String.format(Locale.ROOT, "%.6f;%.6f", lng, lat);
    }

    private static List<String> stationNames(JsonObject line, int dir) {
        List<String> names = new ArrayList<>();
        line.getAsJsonArray("stations").forEach(s -> names.add(s.getAsJsonObject().get("name").getAsString()));
        if (dir == 1) {
            Collections.reverse(names);
        }
        return names;
    }

    private static Map<String, Object> ok(Object list) {
        return obj("error_code", "0", "return_code", "000", "returl_list", list);
    }

    /** 001 bad signature, 002 unknown optype, 003 no line found, 004 unknown line. */
    private static Map<String, Object> fail(String returnCode) {
        return obj("error_code", "1", "return_code", returnCode);
    }

    // ---- weather API ----

    /** The weather of the city an adcode lies in, from its latitude, the season and the date; 404 for other places. */
    private static Map<String, Object> weather(String kind, String location) {
        JsonObject city = null;
        for (JsonElement e : cities) {
            String ad = e.getAsJsonObject().get("adcode").getAsString();
            String prefix = ad.endsWith("0000") ? ad.substring(0, 2) : ad.substring(0, 4);
            if (location != null && location.startsWith(prefix)) {
                city = e.getAsJsonObject();
            }
        }
        if (city == null) {
            return obj("code", "404");
        }
        LocalDateTime now = LocalDateTime.now(ZONE);
        LocalDate today = now.toLocalDate();
        Object data;
        switch (kind) {
            case "hour24": {
                List<Object> hours = new ArrayList<>();
                for (int i = 0; i < 24; i++) {
                    LocalDateTime t = now.withMinute(0).plusHours(i);
                    double hourTemp = mean(city, t.toLocalDate()) + range(city, t.toLocalDate()) / 2.0 * Math.sin(Math.PI * (t.getHour() - 9) / 12);
                    hours.add(obj("fxTime", String.format("%02d:00", t.getHour()), "temp", String.valueOf(Math.round(hourTemp)), "text", sky(city, t.toLocalDate())));
                }
                data = hours;
                break;
            }
            case "air": {
                int aqi = aqi(city, today);
                data = obj("aqi", String.valueOf(aqi), "category", aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : "中度污染");
                break;
            }
            case "airindex": {
                int aqi = aqi(city, today);
                int h = hash(code(city), today, "index");
                data = obj("pm2p5", String.valueOf(aqi * 68 / 100), "pm10", String.valueOf(aqi * 105 / 100), "no2", String.valueOf(12 + h % 35),
                        "so2", String.valueOf(3 + h % 9), "co", String.format(Locale.ROOT, "%.1f", 0.4 + h % 8 / 10.0), "o3", String.valueOf(30 + h % 90));
                break;
            }
            case "day15":
            case "day30": {
                List<Object> days = new ArrayList<>();
                for (int i = 0; i < (kind.equals("day15") ? 15 : 30); i++) {
                    LocalDate d = today.plusDays(i);
                    double half = range(city, d) / 2.0;
                    days.add(obj("fxDate", d.toString(), "tempMin", String.valueOf(Math.round(mean(city, d) - half)),
                            "tempMax", String.valueOf(Math.round(mean(city, d) + half)), "textDay", sky(city, d)));
                }
                data = days;
                break;
            }
            case "life": {
                double t = mean(city, today);
                String sky = sky(city, today);
                boolean rain = sky.contains("雨");
                data = List.of(
                        obj("name", "穿衣", "category", t < 5 ? "寒冷" : t < 12 ? "冷" : t < 18 ? "较冷" : t < 24 ? "舒适" : t < 29 ? "热" : "炎热"),
                        obj("name", "运动", "category", rain || aqi(city, today) > 100 ? "较不宜" : "适宜"),
                        obj("name", "洗车", "category", rain || sky(city, today.plusDays(1)).contains("雨") ? "不宜" : "适宜"),
                        obj("name", "紫外线", "category", sky.equals("晴") ? "强" : sky.equals("多云") ? "中等" : "弱"),
                        obj("name", "感冒", "category", range(city, today) >= 9 || t < 5 ? "易发" : "少发"));
                break;
            }
            default:
                return obj("code", "400");
        }
        return obj("code", "200", "data", data);
    }

    /** The day's mean temperature: lower and more seasonal the further north, plus up to ±2 degrees a day. */
    private static double mean(JsonObject city, LocalDate d) {
        double lat = city.get("lat").getAsDouble();
        double season = Math.cos(2 * Math.PI * (d.getDayOfYear() - 20) / 365.25);
        return 30 - 0.43 * lat - (0.6 * lat - 7) * season + hash(code(city), d, "t") % 5 - 2;
    }

    private static int range(JsonObject city, LocalDate d) {
        return 6 + hash(code(city), d, "r") % 4;
    }

    private static String sky(JsonObject city, LocalDate d) {
        return new String[]{"晴", "晴", "晴", "晴", "多云", "多云", "多云", "阴", "小雨", "中雨"}[hash(code(city), d, "sky") % 10];
    }

    private static int aqi(JsonObject city, LocalDate d) {
        int aqi = 25 + hash(code(city), d, "aqi") % 140;
        return sky(city, d).contains("雨") ? aqi / 2 + 15 : aqi;
    }

    private static int hash(Object... parts) {
        int x = Arrays.deepToString(parts).hashCode();
        x ^= x >>> 16;
        x *= 0x45d9f3b;
        x ^= x >>> 16;
        return x & 0x7fffffff;
    }

    // ---- subway page ----

    /** The subway lines of a city, named with or without its 市. */
    private static Map<String, Object> subwayLines(String name) {
        List<Object> lines = new ArrayList<>();
        JsonObject city = find("name", name.endsWith("市") ? name : name + "市");
        if (city != null) {
            for (JsonElement e : city.getAsJsonArray("lines")) {
                if (e.getAsJsonObject().get("kind").getAsString().equals("subway")) {
                    lines.add(obj("name", e.getAsJsonObject().get("name").getAsString(), "stations", stationNames(e.getAsJsonObject(), 0)));
                }
            }
        }
        return obj("city", name, "lines", lines);
    }

    private static JsonObject find(String key, String value) {
        for (JsonElement e : cities) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String code(JsonObject city) {
        return city.get("adcode").getAsString();
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
