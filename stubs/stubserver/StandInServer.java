// Stand-in for the app's HTTP server, which can't be had here: a small plain-Java server
// (com.sun.net.httpserver) that reads goods-data.json and computes every answer from it.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

public class StandInServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject data;
    private final Map<String, List<String>> favorites = new HashMap<>();

    private StandInServer(HttpServer server, ExecutorService executor, JsonObject data) {
        this.server = server;
        this.executor = executor;
        this.data = data;
        JsonObject favs = data.has("favorites") ? data.getAsJsonObject("favorites") : new JsonObject();
        for (String user : favs.keySet()) {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : favs.getAsJsonArray(user)) ids.add(e.getAsString());
            favorites.put(user, ids);
        }
    }

    public static StandInServer start(int port) throws IOException {
        String path = System.getProperty("stubserver.data", "stubs/stubserver/goods-data.json");
        JsonObject data;
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(8);
        StandInServer s = new StandInServer(http, executor, data);
        http.createContext("/", s::handle);
        http.setExecutor(executor);
        http.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(1); executor.shutdown(); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            JsonElement body = null;
            if (method.equals("POST")) {
                if (path.equals("/favorites/delete")) body = deleteFavorites(q);
            } else if (method.equals("GET")) {
                body = switch (path) {
                    case "/categories" -> array("categories");
                    case "/goods" -> goods(q);
                    case "/pick" -> pick();
                    case "/hot" -> array("hot_words");
                    case "/suggest" -> suggest(q.getOrDefault("keyword", ""));
                    case "/float" -> data.has("float") ? data.get("float") : JsonNull.INSTANCE;
                    case "/favorites" -> favoritesOf(q);
                    default -> null;
                };
            }
            if (body == null) send(ex, 404, error("not found"));
            else send(ex, 200, body);
        } catch (IllegalArgumentException e) { // includes NumberFormatException
            send(ex, 400, error(e.getMessage()));
        } catch (RuntimeException e) {
            send(ex, 500, error(String.valueOf(e)));
        }
    }

    private JsonArray array(String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    private JsonArray goods(Map<String, String> q) {
        String cid = q.get("cid"), keyword = q.get("keyword"), maxPrice = q.get("max_price");
        Integer c = cid == null || cid.isEmpty() ? null : Integer.valueOf(cid.trim());
        Double max = maxPrice == null || maxPrice.isEmpty() ? null : Double.valueOf(maxPrice.trim());
        String k = keyword == null || keyword.isEmpty() ? null : keyword.toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : array("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (c != null && g.get("cid").getAsInt() != c) continue;
            if (k != null && !g.get("title").getAsString().toLowerCase(Locale.ROOT).contains(k)) continue;
            if (max != null && g.get("price").getAsDouble() > max) continue;
            out.add(g);
        }
        return out;
    }

    private JsonObject pick() {
        long now = System.currentTimeMillis();
        double saving = 0;
        JsonArray list = new JsonArray();
        for (JsonElement e : array("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.get("pick").getAsBoolean()) continue;
            list.add(g);
            if (g.get("coupon_end_time").getAsLong() > now) saving += g.get("coupon_value").getAsDouble();
        }
        JsonObject out = new JsonObject();
        out.addProperty("saving", Math.round(saving));
        out.add("list", list);
        return out;
    }

    private JsonArray suggest(String keyword) {
        JsonArray out = new JsonArray();
        if (keyword.isEmpty()) return out;
        String k = keyword.toLowerCase(Locale.ROOT);
        Set<String> titles = new LinkedHashSet<>();
        for (JsonElement e : array("goods")) {
            String t = e.getAsJsonObject().get("title").getAsString();
            if (titles.size() < 10 && t.toLowerCase(Locale.ROOT).contains(k)) titles.add(t);
        }
        for (String t : titles) out.add(t);
        return out;
    }

    private JsonArray favoritesOf(Map<String, String> q) {
        String user = requireUser(q);
        List<String> ids;
        synchronized (favorites) {
            ids = new ArrayList<>(favorites.getOrDefault(user, List.of()));
        }
        Map<String, JsonObject> byId = new HashMap<>();
        for (JsonElement e : array("goods")) byId.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject g = byId.get(id);
            if (g == null) continue;
            JsonObject copy = g.deepCopy();
            copy.addProperty("invalid", g.get("coupon_end_time").getAsLong() <= now);
            out.add(copy);
        }
        return out;
    }

    private JsonObject deleteFavorites(Map<String, String> q) {
        String user = requireUser(q);
        int removed = 0;
        synchronized (favorites) {
            List<String> ids = favorites.get(user);
            if (ids != null) {
                for (String id : q.getOrDefault("ids", "").split(",")) {
                    if (ids.remove(id.trim())) removed++;
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("removed", removed);
        return out;
    }

    private static String requireUser(Map<String, String> q) {
        String user = q.get("user");
        if (user == null || user.isEmpty()) throw new IllegalArgumentException("missing user");
        return user;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stand-in server on http://127.0.0.1:" + s.port());
    }
}
