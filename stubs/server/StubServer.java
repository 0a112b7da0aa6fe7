// Stand-in for the app's wallpaper server: answers RetrofitService's POST /api/<name> calls from data.json and serves public/storage.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Form fields as RetrofitService sends them. searchWallpaper: "search" is matched case-insensitively
 * in the title, "type" "0" = images, "1" = live, empty or absent = both. favouriteWallpaper takes
 * the JSON body {"ids":"3,7,12"}. Download counts go up in memory only.
 */
public class StubServer {
    private static final String API_KEY = "123";
    private static final String TERMS = "<html><head><title>Terms</title></head><body><h1>Terms &amp; Conditions</h1>"
            + "<p>Subscriptions renew until cancelled in your Google Play account. Wallpapers are for personal use.</p></body></html>";

    private final HttpServer http;
    private final JsonObject data;
    private final File storage;

    private StubServer(int port, File dir) throws IOException {
        data = JsonParser.parseString(Files.readString(new File(dir, "data.json").toPath())).getAsJsonObject();
        storage = new File(dir, "../public/storage").getCanonicalFile();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::api);
        http.createContext("/public/storage/", this::file);
        http.createContext("/terms.html", ex -> send(ex, 200, "text/html; charset=utf-8", TERMS.getBytes(StandardCharsets.UTF_8)));
        http.start();
    }

    public static StubServer start(int port, File dir) {
        try {
            return new StubServer(port, dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, new File(args.length > 1 ? args[1] : "stubs/server"));
        System.out.println("Stub server at " + server.url() + " (point the app at it with -Dlesserafim.server=" + server.url() + ")");
    }

    private void api(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject out = new JsonObject();
        if (!API_KEY.equals(ex.getRequestHeaders().getFirst("apikey"))) {
            out.addProperty("status", false);
            out.addProperty("message", "Invalid api key");
        } else {
            JsonElement answer;
            try {
                synchronized (this) {
                    answer = answer(ex.getRequestURI().getPath().substring("/api/".length()), body);
                }
            } catch (RuntimeException e) {
                send(ex, 400, "application/json", "{\"status\":false,\"message\":\"Bad request\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (answer == null) {
                send(ex, 404, "application/json", "{\"status\":false,\"message\":\"Unknown call\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            out.addProperty("status", true);
            out.addProperty("message", "Success");
            out.add("data", answer);
        }
        send(ex, 200, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement answer(String name, String body) {
        Map<String, String> f = name.equals("favouriteWallpaper") ? new HashMap<>() : form(body);
        int cat = Integer.parseInt(f.getOrDefault("cat_id", "0"));
        switch (name) {
            case "allSetting":
                JsonObject settings = data.getAsJsonObject("settings").deepCopy();
                settings.addProperty("terms", url() + settings.get("terms").getAsString());
                return settings;
            case "allSubscription":
                return data.get("plans");
            case "getCategories":
                return filter("categories", c -> c.get("live").getAsInt() == 0);
            case "getLiveCategory":
                return filter("categories", c -> c.get("live").getAsInt() == 1);
            case "getAllWallpaper":
                return page(filter("wallpapers", w -> true), f);
            case "getWallpaper":
                return page(filter("wallpapers", w -> kind(w) == 0), f);
            case "getLiveWallpaper":
                return page(filter("wallpapers", w -> kind(w) == 1), f);
            case "getWallpaperByCatId":
                return page(filter("wallpapers", w -> kind(w) == 0 && w.get("cat_id").getAsInt() == cat), f);
            case "getLiveWallpaperByCatId":
                return page(filter("wallpapers", w -> kind(w) == 1 && w.get("cat_id").getAsInt() == cat), f);
            case "searchWallpaper":
                String search = f.getOrDefault("search", "").toLowerCase();
                String type = f.getOrDefault("type", "");
                return page(filter("wallpapers", w -> w.get("title").getAsString().toLowerCase().contains(search)
                        && (type.isEmpty() || type.equals(String.valueOf(kind(w))))), f);
            case "favouriteWallpaper":
                List<String> ids = Arrays.asList(JsonParser.parseString(body).getAsJsonObject().get("ids").getAsString().split(","));
                return filter("wallpapers", w -> ids.contains(w.get("id").getAsString()));
            case "downloadCount":
                JsonArray item = filter("wallpapers", w -> w.get("id").getAsString().equals(f.get("id")));
                item.forEach(w -> w.getAsJsonObject().addProperty("downloads", w.getAsJsonObject().get("downloads").getAsInt() + 1));
                return item;
            default:
                return null;
        }
    }

    private static int kind(JsonObject wallpaper) {
        return wallpaper.get("wallpaper_type").getAsInt();
    }

    private JsonArray filter(String list, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        data.getAsJsonArray(list).forEach(e -> {
            if (keep.test(e.getAsJsonObject())) out.add(e);
        });
        return out;
    }

    private static JsonArray page(JsonArray items, Map<String, String> f) {
        int start = Integer.parseInt(f.getOrDefault("start", "0"));
        int end = Math.min(items.size(), start + Integer.parseInt(f.getOrDefault("count", String.valueOf(items.size()))));
        JsonArray out = new JsonArray();
        for (int i = start; i < end; i++) out.add(items.get(i));
        return out;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> f = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) f.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return f;
    }

    private void file(HttpExchange ex) throws IOException {
        File file = new File(storage, ex.getRequestURI().getPath().substring("/public/storage/".length())).getCanonicalFile();
        if (!file.isFile() || !file.getPath().startsWith(storage.getPath() + File.separator)) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getName();
        send(ex, 200, name.endsWith(".mp4") ? "video/mp4" : URLConnection.guessContentTypeFromName(name), Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange ex, int code, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
