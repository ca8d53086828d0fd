// Stand-in for the remote ring, video, config, update and membership server, which cannot be had
// here: a small local HTTP server that answers the app's calls from stubs/server/data.json, with
// real paging and search, generated ring audio, a sample video, an update apk and the web pages.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class RingServer {
    /** The port the app's ring_api_base_url setting names. */
    public static final int PORT = 8089;

    private final HttpServer server;
    private final Path home;
    private final JsonObject data;
    private final Gson gson = new Gson();
    private final List<String> requests = new ArrayList<>();
    private final java.util.Set<String> failing = new java.util.HashSet<>();

    private RingServer(int port, Path home) throws IOException {
        this.home = home;
        this.data = JsonParser.parseString(Files.readString(home.resolve("data.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves stubs/server of the project that [user.dir] is in. */
    public static RingServer start() throws IOException {
        return new RingServer(PORT, Paths.get(System.getProperty("user.dir"), "stubs", "server"));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The paths asked for so far, query included. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** While set, the service at [path] answers with an error instead of its data. */
    public synchronized void setFailing(String path, boolean fail) {
        if (fail) failing.add(path);
        else failing.remove(path);
    }

    /** Puts the switches back as data.json gives them. */
    public synchronized void resetSwitches() throws IOException {
        data.add("switches", JsonParser.parseString(Files.readString(home.resolve("data.json"))).getAsJsonObject().get("switches"));
    }

    public synchronized void setSwitch(String key, boolean on) {
        data.getAsJsonObject("switches").addProperty(key, on);
    }

    public synchronized void setLatestVersion(int versionCode, boolean force) {
        JsonObject update = data.getAsJsonObject("update");
        update.addProperty("versionCode", versionCode);
        update.addProperty("forceUpdate", force);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        synchronized (this) {
            requests.add(exchange.getRequestURI().toString());
        }
        try {
            if (path.startsWith("/media/ring/")) {
                send(exchange, 200, "audio/wav", tone());
            } else if (path.startsWith("/media/video/")) {
                send(exchange, 200, "video/mp4", Files.readAllBytes(home.resolve("sample.mp4")));
            } else if (path.startsWith("/media/apk/")) {
                send(exchange, 200, "application/vnd.android.package-archive", apk());
            } else if (path.startsWith("/pages/")) {
                sendPage(exchange, Paths.get(path).getFileName().toString());
            } else if (path.startsWith("/friend/")) {
                friendPage(exchange, query);
            } else {
                JsonElement answer = answer(path, query);
                if (answer == null) {
                    sendJson(exchange, failure(404, "no such service: " + path));
                } else {
                    JsonObject body = new JsonObject();
                    body.addProperty("code", 0);
                    body.add("data", answer);
                    sendJson(exchange, body);
                }
            }
        } catch (RuntimeException e) {
            sendJson(exchange, failure(500, String.valueOf(e.getMessage())));
        }
    }

    /** The linked web pages: help and feedback (pageid=help) and a video's share page (videoId). */
    private void friendPage(HttpExchange exchange, Map<String, String> query) throws IOException {
        if ("help".equals(query.get("pageid"))) {
            sendPage(exchange, "help.html");
            return;
        }
        String id = query.getOrDefault("videoId", "");
        int dash = id.lastIndexOf('-');
        JsonArray found = new JsonArray();
        if (dash > 0 && id.substring(dash + 1).matches("[1-9][0-9]{0,5}")) {
            synchronized (this) {
                found = videos(id.substring(0, dash), Integer.parseInt(id.substring(dash + 1)) - 1, 1);
            }
        }
        if (found.isEmpty()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject video = found.get(0).getAsJsonObject();
        String title = video.get("title").getAsString();
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body><h1>" + title
                + "</h1><video src=\"" + video.get("url").getAsString() + "\" controls autoplay loop></video></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The page of that name in pages/, or 404 when there is none. */
    private void sendPage(HttpExchange exchange, String name) throws IOException {
        Path page = home.resolve("pages").resolve(name);
        if (Files.exists(page)) send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(page));
        else send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private synchronized JsonElement answer(String path, Map<String, String> query) {
        if (failing.contains(path)) throw new IllegalStateException("service unavailable: " + path);
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("size", "20"));
        switch (path) {
            case "/ring/hotwords":
                return listBean(data.getAsJsonArray("hotWords"), 1);
            case "/ring/home":
                return listBean(page(rings(null, null), page, size), page);
            case "/ring/search":
                return listBean(page(rings(null, query.getOrDefault("word", "")), page, size), page);
            case "/ring/type":
                return listBean(page(rings(query.get("typeId"), null), page, size), page);
            case "/colorful/types":
                return pageBean(types("colorfulTypes"), new JsonArray());
            case "/colorful/list":
                return pageBean(null, page(colorfulRings(query.get("typeId")), page, size));
            case "/video/types":
                return pageBean(types("videoTypes"), new JsonArray());
            case "/video/list": {
                int position = Integer.parseInt(query.getOrDefault("position", "0"));
                return listBean(videos(query.get("typeId"), position, size), 1);
            }
            case "/config":
                return data.get("switches");
            case "/update": {
                JsonObject update = data.getAsJsonObject("update").deepCopy();
                update.addProperty("downloadUrl", baseUrl() + "media/apk/update-" + update.get("versionCode").getAsInt() + ".apk");
                return update;
            }
            case "/vip/goods":
                return data.get("goods");
            default:
                return null;
        }
    }

    /** Rings of a type (all when null) whose title holds the word (any when null). */
    private JsonArray rings(String typeId, String word) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("rings")) {
            JsonObject ring = element.getAsJsonObject();
            if (typeId != null && !typeId.equals(ring.get("type").getAsString())) continue;
            if (word != null && !ring.get("title").getAsString().toLowerCase().contains(word.toLowerCase())) continue;
            JsonObject copy = ring.deepCopy();
            copy.addProperty("url", baseUrl() + "media/ring/" + ring.get("id").getAsString() + ".wav");
            result.add(copy);
        }
        return result;
    }

    private JsonArray colorfulRings(String typeId) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("colorfulTypes")) {
            JsonObject type = element.getAsJsonObject();
            if (!type.get("id").getAsString().equals(typeId)) continue;
            for (JsonElement ringType : type.getAsJsonArray("ringTypes")) result.addAll(rings(ringType.getAsString(), null));
        }
        return result;
    }

    private JsonArray videos(String typeId, int position, int size) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("videoTypes")) {
            JsonObject type = element.getAsJsonObject();
            if (!type.get("id").getAsString().equals(typeId)) continue;
            int count = type.get("count").getAsInt();
            for (int i = position; i < Math.min(count, position + size); i++) {
                JsonObject video = new JsonObject();
                String id = typeId + "-" + (i + 1);
                video.addProperty("id", id);
                video.addProperty("title", type.get("name").getAsString() + " " + (i + 1));
                video.addProperty("url", baseUrl() + "media/video/" + id + ".mp4");
                result.add(video);
            }
        }
        return result;
    }

    private JsonArray types(String key) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(key)) {
            JsonObject col = new JsonObject();
            col.add("id", element.getAsJsonObject().get("id"));
            col.add("name", element.getAsJsonObject().get("name"));
            result.add(col);
        }
        return result;
    }

    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) result.add(all.get(i));
        return result;
    }

    private static JsonObject listBean(JsonArray list, int page) {
        JsonObject bean = new JsonObject();
        bean.add("data", list);
        bean.addProperty("page", page);
        bean.addProperty("total", list.size());
        return bean;
    }

    private static JsonObject pageBean(JsonArray cols, JsonArray list) {
        JsonObject pageData = new JsonObject();
        if (cols != null) pageData.add("cols", cols);
        pageData.add("list", list);
        JsonObject bean = new JsonObject();
        bean.add("data", pageData);
        return bean;
    }

    private static JsonObject failure(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", message);
        return body;
    }

    /** One second of a 440 Hz tone, 8 kHz 16-bit mono WAV. */
    private static byte[] tone() {
        int rate = 8000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int dataSize = rate * 2;
        writeAscii(out, "RIFF");
        writeInt(out, 36 + dataSize, 4);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16, 4);
        writeInt(out, 1, 2);
        writeInt(out, 1, 2);
        writeInt(out, rate, 4);
        writeInt(out, rate * 2, 4);
        writeInt(out, 2, 2);
        writeInt(out, 16, 2);
        writeAscii(out, "data");
        writeInt(out, dataSize, 4);
        for (int i = 0; i < rate; i++) writeInt(out, (int) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000), 2);
        return out.toByteArray();
    }

    /** An archive shaped like an apk, holding a manifest entry. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.privatix.phonering\"/>".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeInt(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((value >> (8 * i)) & 0xff);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) result.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return result;
    }

    private void sendJson(HttpExchange exchange, JsonObject body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
