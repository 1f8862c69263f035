// Stand-in for the school server (which can't be had here): POST /school-api/api/<path> with JSON bodies,
// JSON replies {"code":..,"msg":..,...}, state in memory loaded from stubs/server/data. Run alone: main(port).
package schoolserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class SchoolServer {
    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    private static final String API = "/school-api/api/";
    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    public final Store store;

    private SchoolServer(int port) throws Exception {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext(API, this::serve);
        UserApi.register(this);
        MessageApi.register(this);
        RiskApi.register(this);
        DangerApi.register(this);
        http.start();
    }

    public static SchoolServer start(int port) {
        try {
            return new SchoolServer(port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        SchoolServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("school server stand-in on " + s.apiUrl());
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API;
    }

    public HttpServer http() {
        return http;
    }

    public void stop() {
        http.stop(0);
    }

    void post(String path, Handler h) {
        handlers.put(path, h);
    }

    private void serve(HttpExchange ex) throws java.io.IOException {
        JsonObject reply;
        try {
            String path = ex.getRequestURI().getPath().substring(API.length());
            Handler h = handlers.get(path);
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            JsonObject body = text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
            // One request at a time works on the tables, so compound reads and updates see one state.
            synchronized (store) {
                JsonObject user = userOf(ex.getRequestHeaders().getFirst("token"));
                if (h == null) {
                    reply = Req.fail(404, "no such path: " + path);
                } else if (user == null && !path.equals("login") && !path.equals("versioncheck")) {
                    reply = Req.fail(403, "登录超期或在其他设备登录");
                } else {
                    String base = "http://127.0.0.1:" + http.getAddress().getPort();
                    reply = h.handle(new Req(body, query(ex.getRequestURI().getRawQuery()), user, store, base));
                }
            }
        } catch (Exception e) {
            reply = Req.fail(500, String.valueOf(e));
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject userOf(String token) {
        if (token == null || token.isEmpty()) return null;
        for (JsonObject u : store.table("users")) {
            if (u.has("token") && token.equals(u.get("token").getAsString())) return u;
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    private static Map<String, String> query(String raw) throws java.io.UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return q;
    }
}
