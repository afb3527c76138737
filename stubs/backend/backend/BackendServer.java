/*
 * Stand-in replacement for the app's real backends (scores, prediction and admin), which cannot
 * be had here. One small HTTP/HTTPS server; every answer is computed from the data file (re-read
 * on every request) and the request. Endpoints and shapes: stubs/backend/README.md.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.imageio.ImageIO;
import javax.net.ssl.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.*;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern RANKING = Pattern.compile("/api/ranking/(men|women)/(teams|batting|bowling|all-rounder)\\.php");
    private static final Pattern ADMIN = Pattern.compile("/admin/T20/(.+)\\.json");

    private final File dataFile;
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService pool;

    public BackendServer(File dataFile) {
        this.dataFile = dataFile;
    }

    /** Listens on backend.address (127.0.0.1): http on backend.httpPort (80), https on backend.httpsPort (443). */
    public BackendServer start() throws Exception {
        pool = Executors.newCachedThreadPool();
        InetAddress lo = InetAddress.getByName(System.getProperty("backend.address", "127.0.0.1"));
        try {
            http = serve(HttpServer.create(new InetSocketAddress(lo, Integer.getInteger("backend.httpPort", 80)), 0));
            File ks = new File(System.getProperty("backend.keystore", "target/backend-tls/server.p12"));
            if (!ks.isFile()) {
                System.err.println("backend: WARNING no keystore at " + ks + ", https not started");
                return this;
            }
            char[] pw = System.getProperty("backend.keystorePassword", "changeit").toCharArray();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(KeyStore.getInstance(ks, pw), pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress(lo, Integer.getInteger("backend.httpsPort", 443)), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            serve(https);
            return this;
        } catch (Exception e) {
            stop();
            throw e;
        }
    }

    private <T extends HttpServer> T serve(T server) {
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                BackendServer.this.handle(ex);
            }
        });
        server.setExecutor(pool);
        server.start();
        return server;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        if (pool != null) pool.shutdownNow();
        http = https = null;
        pool = null;
    }

    /** Bound ports (useful when started with port 0); -1 when that server is not running. */
    public int httpPort() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    public int httpsPort() {
        return https == null ? -1 : https.getAddress().getPort();
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer(new File(args.length > 0 ? args[0] : "stubs/backend/data.json")).start();
        System.out.println("backend: http " + s.httpPort() + ", https " + s.httpsPort());
        Thread.currentThread().join();
    }

    // --- request handling

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host");
            String base = (ex instanceof HttpsExchange ? "https://" : "http://") + (host == null ? "scores.example" : host);
            Map<String, String> q = new HashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                q.putIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{"))
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet())
                    if (e.getValue().isJsonPrimitive()) q.putIfAbsent(e.getKey(), e.getValue().getAsString());
            if (path.toLowerCase(Locale.ROOT).matches(".*\\.(png|jpg)")) {
                send(ex, 200, png(path.substring(path.lastIndexOf('/') + 1)), null);
                return;
            }
            JsonObject d;
            try (Reader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
                d = JsonParser.parseReader(in).getAsJsonObject();
            }
            JsonElement out = route(d, path, q, base);
            send(ex, out == null ? 404 : 200, null, out == null ? o("error", "not found: " + path + " " + q) : out);
        } catch (Exception e) {
            send(ex, 500, null, o("error", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    /** The first non-empty of the named parameters (query first, then JSON body), or null. */
    private static String p(Map<String, String> q, String... names) {
        for (String n : names) if (q.get(n) != null && !q.get(n).isEmpty()) return q.get(n);
        return null;
    }

    private JsonElement route(JsonObject d, String path, Map<String, String> q, String base) {
        String api = base + "/api/", key = p(q, "unique_key", "id");
        JsonObject one = match(d, key), player = byKey(arr(d, "players"), "id", key);
        Matcher m;
        switch (path) {
            case "/api/score/hl-match.php":
                return o("score", map(arr(d, "matches"), new Function<JsonObject, JsonElement>() {
                    @Override
                    public JsonElement apply(JsonObject x) {
                        return scoreEntry(d, x, api);
                    }
                }));
            case "/api/score-details/live.php":
                return one == null ? null : liveDetails(d, one);
            case "/api/score-details/scorecard.php":
                return one == null ? null : o("match-id", s(one, "id"), "scorecard", map(arr(one, "innings"), new Function<JsonObject, JsonElement>() {
                    @Override
                    public JsonElement apply(JsonObject i) {
                        return scorecard(d, one, i);
                    }
                }));
            case "/api/p-table/index.php":
                return o("point", map(topLevelTables(d), new Function<JsonObject, JsonElement>() {
                    @Override
                    public JsonElement apply(JsonObject t) {
                        return pick(t, "id title", "link", tableLink(api, t));
                    }
                }));
            case "/api/p-table/single-ptb.php": {
                JsonObject t = byKey(arr(d, "pointTables"), "id", p(q, "id", "unique_key", "key"));
                return t == null ? null : pointTable(d, t, api);
            }
            case "/api/ranking/profile.php":
                return player == null ? null : o("profile", profile(d, player));
            case "/api/news/news-two.php": {
                List<JsonObject> news = list(arr(d, "news"));
                news.sort(new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return s(b, "date").compareTo(s(a, "date"));
                    }
                });
                return o("news", map(news, new Function<JsonObject, JsonElement>() {
                    @Override
                    public JsonElement apply(JsonObject n) {
                        return pick(n, "id title description date", "image", url(api + "images/", s(n, "image")));
                    }
                }));
            }
            case "/api/score/upcoming.php":
                return o("upcoming", map(upcoming(d), new Function<JsonObject, JsonElement>() {
                    @Override
                    public JsonElement apply(JsonObject x) {
                        return pick(x, "series title venue", "date", time(x, "dd-MM-yyyy hh:mm a"),
                                "t1Name", tn(d, obj(x, "team1")), "t2Name", tn(d, obj(x, "team2")));
                    }
                }));
            case "/api/LiveLine":
            case "/api/LiveLine_Match":
                return map(arr(d, "matches"), new Function<JsonObject, JsonElement>() {
                    @Override
                    public JsonElement apply(JsonObject x) {
                        return liveLine(d, x);
                    }
                });
            case "/api/upcomingMatches":
                return o("success", true, "data", map(upcoming(d), new Function<JsonObject, JsonElement>() {
                    @Override
                    public JsonElement apply(JsonObject x) {
                        return sides(d, x, pick(x, "matchId=id title venue",
                                "date", time(x, "dd-MM-yyyy"), "time", time(x, "hh:mm a")));
                    }
                }));
            case "/app/api/matches.php": {
                String id = p(q, "id");
                List<JsonObject> all = list(arr(d, "predictions"));
                all.removeIf(new Predicate<JsonObject>() {
                    @Override
                    public boolean test(JsonObject x) {
                        return id != null && !id.equals(s(x, "matchID"));
                    }
                });
                return o("details", map(all, new Function<JsonObject, JsonElement>() {
                    @Override
                    public JsonElement apply(JsonObject x) {
                        return prediction(d, x, base + "/app/");
                    }
                }));
            }
        }
        if ((m = RANKING.matcher(path)).matches()) return o("rank", ranking(d, m.group(1), m.group(2)));
        if ((m = ADMIN.matcher(path)).matches()) return obj(d, "admin").get(m.group(1));
        return null;
    }

    // --- scores

    /** A match by id; a scorecard id ("m-scorecard-1") finds the match "m-live-1". */
    private static JsonObject match(JsonObject d, String id) {
        if (id == null) return null;
        JsonObject x = byKey(arr(d, "matches"), "id", id);
        return x != null ? x : byKey(arr(d, "matches"), "id", id.replace("scorecard", "live"));
    }

    private static boolean finished(JsonObject x) {
        return !s(x, "result").isEmpty();
    }

    private static boolean live(JsonObject x) {
        return !finished(x) && x.has("live") && x.get("live").isJsonObject();
    }

    /** Matches with no result and no live data, earliest first. */
    private static List<JsonObject> upcoming(JsonObject d) {
        List<JsonObject> l = list(arr(d, "matches"));
        l.removeIf(new Predicate<JsonObject>() {
            @Override
            public boolean test(JsonObject x) {
                return finished(x) || live(x);
            }
        });
        l.sort(new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(dbl(s(a, "start")), dbl(s(b, "start")));
            }
        });
        return l;
    }

    private static String status(JsonObject x) {
        return finished(x) ? "Completed" : live(x) ? "Live" : "Upcoming";
    }

    /** team2 is chasing once it has a score; the batting side is then team2, else team1. */
    private static boolean chasing(JsonObject x) {
        return !s(obj(x, "team2"), "score").isEmpty();
    }

    private static JsonObject batting(JsonObject x) {
        return obj(x, chasing(x) ? "team2" : "team1");
    }

    private static String note(JsonObject x) {
        if (finished(x)) return s(x, "result");
        if (!live(x) || !chasing(x)) return "";
        JsonObject t2 = obj(x, "team2");
        int need = runs(s(obj(x, "team1"), "score")) + 1 - runs(s(t2, "score"));
        int left = (x.has("overs") ? num(x, "overs") : 20) * 6 - balls(s(t2, "overs"));
        return s(t2, "code") + " need " + need + " runs from " + left + " balls";
    }

    private static String crr(JsonObject t) {
        return rate(runs(s(t, "score")) * 6.0, balls(s(t, "overs")));
    }

    /**
     * e.g. "AUS 150/3 C.RR 9.09 | target 200" (team1 batting: "... | first innings"); before the
     * start, "NZ vs SA | starts 01-01-2030 10:00 AM".
     */
    private static String header(JsonObject x) {
        if (!live(x)) return s(obj(x, "team1"), "code") + " vs " + s(obj(x, "team2"), "code") + " | starts " + time(x, "dd-MM-yyyy hh:mm a");
        JsonObject b = batting(x);
        return s(b, "code") + " " + s(b, "score") + " C.RR " + crr(b) + " | "
                + (chasing(x) ? "target " + (runs(s(obj(x, "team1"), "score")) + 1) : "first innings");
    }

    private static JsonObject scoreEntry(JsonObject d, JsonObject x, String api) {
        JsonObject t1 = obj(x, "team1"), t2 = obj(x, "team2");
        return pick(x, "series match-id=id timestamp=start vanue=venue", "status", status(x), "note", note(x),
                "t1scr", pick(t1, "score over=overs", "t1Name", tn(d, t1), "t1Img", api + flag(t1)),
                "t2scr", pick(t2, "score over=overs", "t2Name", tn(d, t2), "t2Img", api + flag(t2)));
    }

    /** Header of match x, the not-out batsmen and the bowlers of its last innings, recent balls, commentary. */
    private static JsonObject liveDetails(JsonObject d, JsonObject x) {
        JsonArray inn = arr(x, "innings");
        JsonObject cur = inn.size() == 0 ? new JsonObject() : inn.get(inn.size() - 1).getAsJsonObject();
        List<JsonObject> bat = list(arr(cur, "batting"));
        bat.removeIf(new Predicate<JsonObject>() {
            @Override
            public boolean test(JsonObject b) {
                return !s(b, "out").equalsIgnoreCase("not out");
            }
        });
        JsonObject lv = obj(x, "live"), t1 = obj(x, "team1"), t2 = obj(x, "team2");
        return pick(x, "match-id=id series title", "status", status(x), "note", note(x),
                "crr", s(batting(x), "score").isEmpty() ? "" : crr(batting(x)),
                "t1", pick(t1, "score over=overs", "name", tn(d, t1)),
                "t2", pick(t2, "score over=overs", "name", tn(d, t2)),
                "batsmen", map(bat, new Function<JsonObject, JsonElement>() {
                    @Override
                    public JsonElement apply(JsonObject b) {
                        return pick(b, "name r b 4s 6s", "sr", sr(b));
                    }
                }),
                "bowlers", map(arr(cur, "bowling"), new Function<JsonObject, JsonElement>() {
                    @Override
                    public JsonElement apply(JsonObject b) {
                        return pick(b, "name o m r w", "econ", econ(b));
                    }
                }),
                "recent", arr(lv, "recent"),
                "commentary", map(arr(lv, "commentary"), new Function<JsonObject, JsonElement>() {
                    @Override
                    public JsonElement apply(JsonObject c) {
                        return pick(c, "score ovb text");
                    }
                }));
    }

    private static JsonObject scorecard(JsonObject d, JsonObject x, JsonObject inn) {
        JsonObject t = obj(x, s(obj(x, "team1"), "code").equals(s(inn, "team")) ? "team1" : "team2");
        return pick(t, "score over=overs", "team", tn(d, t),
                "batting", map(arr(inn, "batting"), new Function<JsonObject, JsonElement>() {
                    @Override
                    public JsonElement apply(JsonObject b) {
                        return pick(b, "R=r B=b howOut=out playerName=name 6s 4s", "sr", sr(b));
                    }
                }),
                "bowling", map(arr(inn, "bowling"), new Function<JsonObject, JsonElement>() {
                    @Override
                    public JsonElement apply(JsonObject b) {
                        return pick(b, "R=r playerName=name W=w M=m O=o", "econ", econ(b));
                    }
                }));
    }

    /** Live score and rates JSON unless the match is finished; before the start with liveStatus "0" and no scores; as stored when the match gives them. */
    private static JsonObject liveLine(JsonObject d, JsonObject x) {
        boolean on = live(x), done = finished(x);
        JsonObject t1 = on ? obj(x, "team1") : new JsonObject(), t2 = on ? obj(x, "team2") : new JsonObject(), lv = obj(x, "live");
        String ls = x.has("liveScoreJson") ? s(x, "liveScoreJson") : done ? "" : GSON.toJson(o("liveScore", sides(d, x, pick(lv, "footer footerUrl footerRedirect",
                "header", header(x), "liveStatus", !on ? "0" : lv.has("liveStatus") ? s(lv, "liveStatus") : "1",
                "scoreA", s(t1, "score"), "scoreB", s(t2, "score"), "overs", s(t1, "overs"), "oversB", s(t2, "overs")))));
        String rates = x.has("ratesJson") ? s(x, "ratesJson") : done ? "" : GSON.toJson(o("rates", pick(lv, "rate rate2")));
        return sides(d, x, pick(x, "matchId=id title result matchT=type", "time", time(x, "hh:mm a"),
                "date", time(x, "dd-MM-yyyy"), "liveScoreJson", ls, "ratesJson", rates));
    }

    /** Adds leftTeamName, rightTeamName, leftTeamImage and rightTeamImage of match x to o. */
    private static JsonObject sides(JsonObject d, JsonObject x, JsonObject o) {
        JsonObject t1 = obj(x, "team1"), t2 = obj(x, "team2");
        return put(o, "leftTeamName", tn(d, t1), "rightTeamName", tn(d, t2), "leftTeamImage", flag(t1), "rightTeamImage", flag(t2));
    }

    // --- point tables, rankings, profile, prediction

    /** Tables that are not a group of another table. */
    private static List<JsonObject> topLevelTables(JsonObject d) {
        Set<String> groups = new HashSet<>();
        for (JsonObject t : list(arr(d, "pointTables"))) for (JsonElement g : arr(t, "groups")) groups.add(g.getAsString());
        List<JsonObject> l = list(arr(d, "pointTables"));
        l.removeIf(new Predicate<JsonObject>() {
            @Override
            public boolean test(JsonObject t) {
                return groups.contains(s(t, "id"));
            }
        });
        return l;
    }

    private static String tableLink(String api, JsonObject t) {
        return api + "p-table/single-ptb.php?id=" + URLEncoder.encode(s(t, "id"), StandardCharsets.UTF_8);
    }

    /** Rows sorted by points (2 a win, 1 a tie or no result), then net run rate; rexId = position. */
    private static JsonObject pointTable(JsonObject d, JsonObject t, String api) {
        List<JsonObject> rows = list(arr(t, "rows"));
        rows.sort(new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = Integer.compare(points(b), points(a));
                return c != 0 ? c : Double.compare(dbl(s(b, "nrr")), dbl(s(a, "nrr")));
            }
        });
        JsonArray table = new JsonArray(), groups = new JsonArray();
        for (JsonObject w : rows)
            table.add(pick(w, "won lost tied nr nnr=nrr", "rexId", String.valueOf(table.size() + 1), "teamName", tn(d, s(w, "team")),
                    "mat", String.valueOf(num(w, "won") + num(w, "lost") + num(w, "tied") + num(w, "nr")), "pts", String.valueOf(points(w))));
        for (JsonElement g : arr(t, "groups")) {
            JsonObject gt = byKey(arr(d, "pointTables"), "id", g.getAsString());
            if (gt != null) groups.add(pick(gt, "id name=title", "url", tableLink(api, gt)));
        }
        return pick(t, "id title", "groups", groups, "table", table);
    }

    private static int points(JsonObject w) {
        return 2 * num(w, "won") + num(w, "tied") + num(w, "nr");
    }

    /** Highest rating first; teams by rating.men/women, players by gender and rating.<kind>. */
    private static JsonArray ranking(JsonObject d, String gender, String kind) {
        boolean teams = kind.equals("teams");
        String key = teams ? gender : kind;
        List<JsonObject> l = list(arr(d, teams ? "teams" : "players"));
        l.removeIf(new Predicate<JsonObject>() {
            @Override
            public boolean test(JsonObject x) {
                return (!teams && !gender.equals(s(x, "gender"))) || num(obj(x, "rating"), key) <= 0;
            }
        });
        l.sort(new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Integer.compare(num(obj(b, "rating"), key), num(obj(a, "rating"), key));
            }
        });
        JsonArray out = new JsonArray();
        for (JsonObject x : l)
            out.add(pick(x, "name", "id", teams ? "" : s(x, "id"), "rank", String.valueOf(out.size() + 1),
                    "country", teams ? s(x, "code") : tn(d, s(x, "team")), "rating", s(obj(x, "rating"), key)));
        return out;
    }

    private static JsonObject profile(JsonObject d, JsonObject p) {
        JsonObject bt = obj(p, "batting"), bw = obj(p, "bowling");
        int outs = num(bt, "innings") - num(bt, "notOuts");
        return pick(p, "id name role born", "country", tn(d, s(p, "team")),
                "batting", pick(bt, "matches runs", "average", outs <= 0 ? "-" : rate(num(bt, "runs"), outs),
                        "strikeRate", rate(num(bt, "runs") * 100.0, num(bt, "balls"))),
                "bowling", pick(bw, "matches wickets best", "economy", rate(num(bw, "runs") * 6.0, num(bw, "balls"))));
    }

    private static JsonObject prediction(JsonObject d, JsonObject x, String app) {
        JsonObject im = obj(x, "images");
        String c1 = s(x, "team1"), c2 = s(x, "team2");
        return put(pick(obj(x, "about"), "proTeamAbout=pro h2hTeamAbout=h2h finalTeamAbout=final prelineupTeamAbout=prelineup"),
                "matchID", s(x, "matchID"), "matchName", s(x, "matchName"), "schedule", s(x, "schedule"),
                "matchDateTime", time(x, "dd MMM yyyy, hh:mm a"),
                "team1", o("teamName", tn(d, c1), "teamFlag", app + "flags/" + c1 + ".png"),
                "team2", o("teamName", tn(d, c2), "teamFlag", app + "flags/" + c2 + ".png"),
                "images", o("proteamimages", images(im, "pro", app), "h2hteamimages", images(im, "h2h", app),
                        "finalteamimages", images(im, "final", app), "prelineupteamimages", images(im, "prelineup", app)));
    }

    /** The image urls of one kind of team. */
    private static JsonArray images(JsonObject im, String k, String app) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(im, k)) a.add(url(app + "images/", e.getAsString()));
        return a;
    }

    // --- small helpers

    /** A solid-colour 24x24 PNG, the colour derived from the file name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        int rgb = (name.hashCode() * 0x9E3779B1) >>> 8;
        for (int y = 0; y < 24; y++) for (int x = 0; x < 24; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Team name for a team object ({"code": ..}) or a code; the code itself when unknown. */
    private static String tn(JsonObject d, Object t) {
        String code = t instanceof JsonObject ? s((JsonObject) t, "code") : (String) t;
        JsonObject team = byKey(arr(d, "teams"), "code", code);
        return team == null ? code : s(team, "name");
    }

    private static String flag(JsonObject t) {
        return "flags/" + s(t, "code") + ".png";
    }

    private static String url(String base, String v) {
        return v.isEmpty() || v.startsWith("http") ? v : base + v;
    }

    /** The match's "start" (unix seconds) in the JVM's default time zone. */
    private static String time(JsonObject x, String pattern) {
        return x.has("start") ? new SimpleDateFormat(pattern, Locale.US).format(new Date(x.get("start").getAsLong() * 1000L)) : "";
    }

    private static int runs(String score) {
        String r = score.split("/")[0].trim();
        return r.isEmpty() ? 0 : Integer.parseInt(r);
    }

    private static int balls(String overs) {
        if (overs.trim().isEmpty()) return 0;
        String[] p = overs.trim().split("\\.");
        return Integer.parseInt(p[0]) * 6 + (p.length > 1 ? Integer.parseInt(p[1]) : 0);
    }

    private static String sr(JsonObject b) {
        return rate(num(b, "r") * 100.0, num(b, "b"));
    }

    private static String econ(JsonObject b) {
        return rate(num(b, "r") * 6.0, balls(s(b, "o")));
    }

    private static String rate(double num, int den) {
        return String.format(Locale.US, "%.2f", den == 0 ? 0.0 : num / den);
    }

    private static double dbl(String v) {
        try {
            return Double.parseDouble(v.replace("+", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int num(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonPrimitive() ? (int) dbl(o.get(k).getAsString()) : 0;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject obj(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    private static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject byKey(JsonArray a, String k, String v) {
        for (JsonObject x : list(a)) if (s(x, k).equals(v)) return x;
        return null;
    }

    /** Maps the objects of a JSON array or list (other elements are skipped). */
    private static JsonArray map(Object a, Function<JsonObject, JsonElement> f) {
        JsonArray out = new JsonArray();
        for (Object x : a instanceof JsonArray ? list((JsonArray) a) : (List<?>) a) out.add(f.apply((JsonObject) x));
        return out;
    }

    /** Copies fields of src as strings ("out=in", or "name" for the same key), then adds the pairs kv. */
    private static JsonObject pick(JsonObject src, String fields, Object... kv) {
        JsonObject o = new JsonObject();
        for (String f : fields.split(" ")) o.addProperty(f.replaceAll("=.*", ""), s(src, f.replaceAll(".*=", "")));
        return put(o, kv);
    }

    /** o("k1", v1, "k2", v2, ...): strings, numbers, booleans and JSON elements. */
    private static JsonObject o(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Sends the PNG bytes, or else the JSON element. */
    private static void send(HttpExchange ex, int code, byte[] png, JsonElement json) throws IOException {
        byte[] body = png != null ? png : GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", png != null ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
