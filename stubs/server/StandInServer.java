// Stand-in for the app's settings and template servers: one local HTTP server answering from the standin.data files.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StandInServer {
    static final Pattern PART = Pattern.compile("name=\"([^\"]*)\".*?\r\n\r\n(.*?)\r\n--", Pattern.DOTALL);
    static boolean started;

    public static synchronized void start() {
        if (started) {
            return;
        }
        URI base = URI.create(System.getProperty("standin.url"));
        Path data = Paths.get(System.getProperty("standin.data"));
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
            server.createContext("/settings", ex -> reply(ex, () -> {
                JSONObject settings = new JSONObject(read(data.resolve("settings.json"), base));
                Map<String, String> form = new HashMap<>();
                for (String pair : body(ex).split("&")) {
                    String[] kv = pair.split("=", 2);
                    form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
                boolean known = settings.getString("appid").equals(form.get("app_id"))
                        && settings.getString("apikey").equals(ex.getRequestHeaders().getFirst("X-API-KEY"));
                JSONObject out = new JSONObject().put("success", known);
                return (known ? out.put("data", settings.getJSONObject("data")) : out).toString();
            }));
            server.createContext("/videos", ex -> reply(ex, () -> {
                Map<String, String> form = new HashMap<>();
                for (Matcher m = PART.matcher(body(ex)); m.find(); ) {
                    form.put(m.group(1), m.group(2));
                }
                JSONArray all = new JSONArray(read(data.resolve("videos.json"), base));
                JSONArray videos = new JSONArray();
                int end = Math.min(all.length(), Integer.parseInt(form.get("endvalue").trim()));
                for (int i = Math.max(1, Integer.parseInt(form.get("startvalue").trim())); i <= end; i++) {
                    videos.put(all.get(i - 1));
                }
                return new JSONObject().put("videos", videos).toString();
            }));
            server.createContext("/media/", ex -> {
                Path media = data.resolve("media").toAbsolutePath().normalize();
                Path file = media.resolve(ex.getRequestURI().getPath().substring("/media/".length())).normalize();
                if (file.startsWith(media) && Files.isRegularFile(file)) {
                    String type = URLConnection.guessContentTypeFromName(file.toString());
                    send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            });
            server.start();
        } catch (BindException e) {
            // Already listening (started from another class loader).
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        started = true;
    }

    interface Answer {
        String get() throws Exception;
    }

    static void reply(HttpExchange ex, Answer answer) throws IOException {
        try {
            send(ex, 200, "application/json", answer.get().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    // A data file, with its media URLs' placeholder replaced by this server's base URL.
    static String read(Path file, URI base) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{{base}}", base.toString());
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
