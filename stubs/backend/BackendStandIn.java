/*
 * Stand-in for the app's backend: the HTTP server behind APIEndpoint (base URL
 * "https://backend.example/api/"). A small server on 127.0.0.1 that answers APIEndpoint's 10 routes
 * with the {status, message, result} envelope, each answer computed from the request and the data
 * file /backend/backend-data.json (its fixture days count from the day the server runs). It also
 * draws the flag and logo images its answers point at (/img/NAME.png). Run it alone with
 * `java -cp target/classes:<gson jar> backend.BackendStandIn [port]`; it prints its base URL.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendStandIn {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
    private static final int PAGES = 3; // date pages in one answer for past/future
    private static final List<String> PLAYED = List.of("LIVE", "FINISHED", "CANCELLED"); // these have line-ups
    private static final JsonObject NO_SQUAD = JsonParser.parseString("{\"formation\":\"\",\"coach\":\"\",\"players\":[]}").getAsJsonObject();

    private final JsonObject data;
    private final HttpServer server;
    private final Instant started = Instant.now().truncatedTo(ChronoUnit.MINUTES);
    private final LocalDate runDay = LocalDate.now(ZoneOffset.UTC);
    // start year of the season running now (seasons go from August to May)
    private final int seasonYear = runDay.getMonthValue() >= 7 ? runDay.getYear() : runDay.getYear() - 1;

    private BackendStandIn(int port) throws IOException {
        try (Reader in = new InputStreamReader(BackendStandIn.class.getResourceAsStream("/backend/backend-data.json"), UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving on the port (0: any free one). */
    public static BackendStandIn start(int port) {
        try {
            return new BackendStandIn(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        byte[] body;
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            type = "image/png";
            body = png(path.substring(5, path.length() - 4));
        } else {
            JsonObject envelope = new JsonObject();
            try {
                JsonElement result = route(exchange.getRequestMethod(), path.startsWith("/api/") ? path.substring(5) : path,
                        form(new String(exchange.getRequestBody().readAllBytes(), UTF_8)));
                envelope.addProperty("status", 1);
                envelope.addProperty("message", "");
                envelope.add("result", result);
            } catch (RuntimeException e) { // a bad route, an unknown id, zone or date
                envelope.addProperty("status", 0);
                envelope.addProperty("message", String.valueOf(e.getMessage()));
            }
            body = envelope.toString().getBytes(UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement route(String method, String path, Map<String, List<String>> form) {
        String[] s = path.split("/");
        boolean get = method.equals("GET"), post = method.equals("POST");
        if (post && path.equals("settings/android")) return settings(form.getOrDefault("version", List.of("")).get(0));
        if (get && path.equals("countries")) return countries();
        if (get && s.length == 3 && s[0].equals("countries")) return standings(Long.parseLong(s[1]), Long.parseLong(s[2]));
        if (get && s.length == 2 && s[0].equals("fixtures") && s[1].matches("\\d+")) {
            return fixture(byId(Long.parseLong(s[1])), ZoneOffset.UTC);
        }
        if (get && s.length > 4 && s[0].equals("fixtures") && s[1].equals("h2h")) { // past meetings, latest first
            long a = Long.parseLong(s[2]), b = Long.parseLong(s[3]);
            return pages(byDate(zone(s, 4), f -> f.get("type").getAsString().equals("FINISHED")
                    && (team(f, "home") == a && team(f, "away") == b || team(f, "home") == b && team(f, "away") == a)).descendingMap(), Integer.MAX_VALUE);
        }
        if (!post || s.length < 2 || !s[0].equals("fixtures")) throw new IllegalArgumentException("No route " + method + " /" + path);
        // POST fixtures/live/{tz}, fixtures/past|future/{date}/{tz}, fixtures/{date}/{tz}, fixtures/{tz}; {tz} may hold '/'
        Set<String> leagues = leagues(form.get("leagues[]"));
        Predicate<JsonObject> asked = f -> leagues.contains(f.get("league").getAsString());
        if (s[1].equals("live")) { // whole pages of the dates holding live fixtures
            ZoneId zone = zone(s, 2);
            TreeMap<LocalDate, Map<String, JsonArray>> dates = byDate(zone, asked);
            dates.keySet().retainAll(byDate(zone, asked.and(f -> f.get("type").getAsString().equals("LIVE"))).keySet());
            return pages(dates, Integer.MAX_VALUE);
        }
        if (s[1].equals("past") || s[1].equals("future")) { // the next dates holding fixtures; [] when no more
            LocalDate date = LocalDate.parse(s[2], DAY);
            TreeMap<LocalDate, Map<String, JsonArray>> dates = byDate(zone(s, 3), asked);
            return pages(s[1].equals("past") ? dates.headMap(date, false).descendingMap() : dates.tailMap(date, false), PAGES);
        }
        boolean byDay = s[1].matches("\\d{4}-\\d{2}-\\d{2}");
        ZoneId zone = zone(s, byDay ? 2 : 1);
        TreeMap<LocalDate, Map<String, JsonArray>> dates = byDate(zone, asked), shown = new TreeMap<>();
        LocalDate today = LocalDate.now(zone);
        // one page for the asked date, else the first window: yesterday, today and tomorrow
        for (LocalDate d : byDay ? List.of(LocalDate.parse(s[1], DAY)) : List.of(today.minusDays(1), today, today.plusDays(1))) {
            shown.put(d, dates.getOrDefault(d, Map.of()));
        }
        return pages(shown, Integer.MAX_VALUE);
    }

    private static ZoneId zone(String[] s, int from) {
        return ZoneId.of(String.join("/", Arrays.copyOfRange(s, from, s.length)), ZoneId.SHORT_IDS);
    }

    private static Map<String, List<String>> form(String body) {
        Map<String, List<String>> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            form.computeIfAbsent(URLDecoder.decode(kv[0], UTF_8), k -> new ArrayList<>()).add(kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return form;
    }

    /** The asked league ids; with no leagues[] field, the leagues marked isDefault. */
    private Set<String> leagues(List<String> asked) {
        if (asked != null) return new HashSet<>(asked);
        Set<String> defaults = new HashSet<>();
        for (JsonElement c : data.getAsJsonArray("countries")) {
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("leagues")) {
                if (l.getAsJsonObject().get("isDefault").getAsBoolean()) defaults.add(l.getAsJsonObject().get("id").getAsString());
            }
        }
        return defaults;
    }

    private JsonObject settings(String version) {
        JsonObject settings = data.getAsJsonObject("settings").deepCopy();
        String[] sent = version.split("\\."), latest = settings.remove("version").getAsString().split("\\.");
        int order = 0; // an update is announced to versions below the latest
        for (int i = 0; order == 0 && i < Math.max(sent.length, latest.length); i++) {
            order = Integer.compare(i < sent.length ? Integer.parseInt(sent[i]) : 0, i < latest.length ? Integer.parseInt(latest[i]) : 0);
        }
        settings.addProperty("shouldUpdate", order < 0);
        return settings;
    }

    private JsonArray countries() {
        JsonArray countries = data.getAsJsonArray("countries").deepCopy();
        for (JsonElement c : countries) {
            JsonObject country = c.getAsJsonObject();
            country.addProperty("flag", image(country.get("flag").getAsString()));
            for (JsonElement l : country.getAsJsonArray("leagues")) {
                JsonObject league = l.getAsJsonObject();
                league.addProperty("logo", image(league.get("logo").getAsString()));
                for (JsonElement e : league.getAsJsonArray("seasons")) {
                    JsonObject season = e.getAsJsonObject();
                    int start = seasonYear + season.remove("year").getAsInt();
                    season.addProperty("id", "s-" + league.get("leagueID") + "-" + start);
                    season.addProperty("seasonID", start);
                    season.addProperty("start", start + "-08-01T00:00:00Z");
                    season.addProperty("end", (start + 1) + "-05-31T00:00:00Z");
                    season.addProperty("current", start == seasonYear);
                }
            }
        }
        return countries;
    }

    /** The table from each team's home and away record, ordered by points, goal difference, goals for. */
    private JsonArray standings(long leagueID, long seasonID) {
        JsonElement rows = data.getAsJsonObject("standings").get(leagueID + "/" + (seasonID - seasonYear));
        if (rows == null) throw new IllegalArgumentException("No standings for league " + leagueID + ", season " + seasonID);
        List<JsonObject> table = new ArrayList<>();
        for (JsonElement e : rows.getAsJsonArray()) {
            JsonArray r = e.getAsJsonArray();
            String id = leagueID + "-" + seasonID + "-" + r.get(0).getAsLong();
            int[] home = new int[5], away = new int[5], total = new int[5];
            for (int i = 0; i < 5; i++) {
                home[i] = r.get(1 + i).getAsInt();
                away[i] = r.get(6 + i).getAsInt();
                total[i] = home[i] + away[i];
            }
            JsonObject team = data.getAsJsonObject("teams").getAsJsonObject(r.get(0).getAsString()), row = new JsonObject();
            row.addProperty("id", "st-" + id);
            row.addProperty("teamName", team.get("name").getAsString());
            row.addProperty("teamLogo", image(team.get("logo").getAsString()));
            row.addProperty("points", 3 * total[0] + total[1]);
            row.add("home", score("sh-" + id, home));
            row.add("away", score("sa-" + id, away));
            row.add("total", score("sc-" + id, total));
            table.add(row);
        }
        table.sort(Comparator.comparingInt((JsonObject o) -> o.get("points").getAsInt())
                .thenComparingInt(o -> o.getAsJsonObject("total").get("goalDifference").getAsInt())
                .thenComparingInt(o -> o.getAsJsonObject("total").get("goalsFor").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject row : table) {
            row.addProperty("rank", out.size() + 1);
            out.add(row);
        }
        return out;
    }

    /** won, drew, lost, goals for, goals against -> Score */
    private static JsonObject score(String id, int[] s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("played", s[0] + s[1] + s[2]);
        o.addProperty("won", s[0]);
        o.addProperty("drew", s[1]);
        o.addProperty("lost", s[2]);
        o.addProperty("goalsFor", s[3]);
        o.addProperty("goalsAgainst", s[4]);
        o.addProperty("goalDifference", s[3] - s[4]);
        return o;
    }

    private JsonObject byId(long fixtureID) {
        for (JsonElement e : data.getAsJsonArray("fixtures")) {
            if (e.getAsJsonObject().get("fixtureID").getAsLong() == fixtureID) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("No fixture " + fixtureID);
    }

    private static long team(JsonObject f, String side) {
        return f.get(side).getAsLong();
    }

    private Instant kickOff(JsonObject f) {
        if (!f.has("time")) return started.minus(f.get("elapsed").getAsLong(), ChronoUnit.MINUTES);
        return runDay.plusDays(f.get("day").getAsLong()).atTime(LocalTime.parse(f.get("time").getAsString())).toInstant(ZoneOffset.UTC);
    }

    /** The fixtures that keep passes, by their date in zone, then by league. */
    private TreeMap<LocalDate, Map<String, JsonArray>> byDate(ZoneId zone, Predicate<JsonObject> keep) {
        TreeMap<LocalDate, Map<String, JsonArray>> dates = new TreeMap<>();
        for (JsonElement e : data.getAsJsonArray("fixtures")) {
            JsonObject f = e.getAsJsonObject();
            if (!keep.test(f)) continue;
            dates.computeIfAbsent(kickOff(f).atZone(zone).toLocalDate(), d -> new LinkedHashMap<>())
                    .computeIfAbsent(f.get("league").getAsString(), l -> new JsonArray()).add(fixture(f, zone));
        }
        return dates;
    }

    /** DatePages of the first dates (at most limit) in the map's order. */
    private static JsonArray pages(NavigableMap<LocalDate, Map<String, JsonArray>> dates, int limit) {
        JsonArray pages = new JsonArray();
        for (Map.Entry<LocalDate, Map<String, JsonArray>> date : dates.entrySet()) {
            if (pages.size() == limit) break;
            JsonArray leagues = new JsonArray();
            date.getValue().forEach((id, fixtures) -> {
                JsonObject league = new JsonObject();
                league.addProperty("leagueID", id);
                league.add("fixtures", fixtures);
                leagues.add(league);
            });
            JsonObject page = new JsonObject();
            page.addProperty("date", DAY.format(date.getKey()));
            page.add("leagues", leagues);
            pages.add(page);
        }
        return pages;
    }

    private JsonObject fixture(JsonObject f, ZoneId zone) {
        long id = f.get("fixtureID").getAsLong();
        JsonObject o = new JsonObject();
        o.addProperty("id", "f-" + id);
        o.addProperty("fixtureID", id);
        o.addProperty("date", STAMP.format(kickOff(f).atZone(zone)));
        o.add("type", f.get("type"));
        o.add("elapsed", f.get("elapsed"));
        o.add("teamHome", team(f, "home", 0));
        o.add("teamAway", team(f, "away", 1));
        o.add("events", numbered(f, "events", "e-" + id + "-"));
        o.add("statistics", numbered(f, "statistics", "x-" + id + "-"));
        return o;
    }

    /** The fixture's stored list (none when absent), each item given an id. */
    private static JsonArray numbered(JsonObject f, String key, String prefix) {
        JsonArray out = new JsonArray();
        if (f.has(key)) {
            for (JsonElement e : f.getAsJsonArray(key)) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("id", prefix + out.size());
                out.add(item);
            }
        }
        return out;
    }

    private JsonObject team(JsonObject f, String side, int index) {
        long teamID = team(f, side);
        JsonObject team = data.getAsJsonObject("teams").getAsJsonObject(String.valueOf(teamID));
        JsonObject squad = PLAYED.contains(f.get("type").getAsString()) && team.has("squad") ? team.getAsJsonObject("squad") : NO_SQUAD;
        JsonArray playing = new JsonArray(), substitutes = new JsonArray();
        for (JsonElement e : squad.getAsJsonArray("players")) {
            JsonArray p = e.getAsJsonArray();
            JsonObject player = new JsonObject();
            player.addProperty("id", "p-" + teamID + "-" + p.get(0).getAsInt());
            player.addProperty("playerID", teamID * 100 + p.get(0).getAsInt());
            player.addProperty("name", p.get(1).getAsString());
            player.addProperty("number", p.get(0).getAsInt());
            player.addProperty("position", p.get(2).getAsString());
            (playing.size() < 11 ? playing : substitutes).add(player);
        }
        JsonObject lineUp = new JsonObject();
        lineUp.addProperty("id", "u-" + f.get("fixtureID").getAsLong() + "-" + teamID);
        lineUp.add("formation", squad.get("formation"));
        lineUp.add("coach", squad.get("coach"));
        lineUp.add("playing", playing);
        lineUp.add("substitutes", substitutes);
        JsonObject o = new JsonObject();
        o.addProperty("id", "t-" + teamID);
        o.addProperty("teamID", teamID);
        o.addProperty("name", team.get("name").getAsString());
        o.addProperty("logo", image(team.get("logo").getAsString()));
        o.addProperty("score", f.has("score") ? f.getAsJsonArray("score").get(index).getAsInt() : 0);
        o.add("lineUp", lineUp);
        return o;
    }

    private String image(String name) {
        return "http://127.0.0.1:" + port() + "/img/" + name + ".png";
    }

    /** A 48x48 PNG of a filled circle, coloured after the image's name. */
    private static byte[] png(String name) throws IOException {
        int size = 48, rgb = new int[]{0xD32F2F, 0x1976D2, 0x388E3C, 0xF57C00, 0x7B1FA2, 0x0097A7, 0xC2185B, 0x5D4037}[Math.floorMod(name.hashCode(), 8)];
        ByteArrayOutputStream pixels = new ByteArrayOutputStream(), png = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                z.write(0); // row filter: none
                for (int x = 0; x < size; x++) {
                    boolean inside = (x - 23.5) * (x - 23.5) + (y - 23.5) * (y - 23.5) <= 24 * 24;
                    z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb, (byte) (inside ? 255 : 0)});
                }
            }
        }
        png.write(new byte[]{(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 6, 0, 0, 0}).array()); // 8-bit RGBA
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] body) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(US_ASCII));
        crc.update(body);
        png.write(ByteBuffer.allocate(4).putInt(body.length).array());
        png.write(type.getBytes(US_ASCII));
        png.write(body);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
