// Stand-in for the app's backend (used by the tests and the start command), not the real server.
// Entry point: StubServer.start(port) runs every GlobalAPI endpoint on 127.0.0.1 with state in memory, seeded from
// /stubserver/seed.json; it also serves /img/N.png (generated pictures) and /upload/ID/NAME (uploaded files).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store = new Store(gson);
    private final Map<String, Map<String, String>> lastParams = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> lastHeaders = new ConcurrentHashMap<>();
    private final Map<Integer, byte[]> pictures = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final ExecutorService pool;
    private final Api api;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        });
        api = new Api(store, this::baseUrl);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with a fresh state from the seed. */
    public static StubServer start(int port) throws IOException { return new StubServer(port); }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The parameters (query, form, JSON body, multipart text; lists as JSON text) of the last request to path. */
    public Map<String, String> lastParams(String path) {
        Map<String, String> m = lastParams.get(path);
        return m == null ? Map.of() : new LinkedHashMap<>(m);
    }

    /** The headers (lower-case names) of the last request to path, e.g. "sign", "user-token", "cookie". */
    public Map<String, String> lastHeaders(String path) {
        Map<String, String> m = lastHeaders.get(path);
        return m == null ? Map.of() : new LinkedHashMap<>(m);
    }

    /** The code last issued for (mobile, type) and not yet used or expired, as the SMS would deliver it; else null. */
    public String lastVerificationCode(String mobile, String type) {
        synchronized (store) { return store.currentCode(mobile, type); }
    }

    /** Removes every article, so /wapapi/articles/index answers an empty list (for the empty-view test). */
    public void clearArticles() {
        synchronized (store) { store.articles.clear(); }
    }

    /** The reviews posted to /wapapi/order/addNegativeEvaluate so far. */
    public List<Map<String, Object>> evaluations() {
        synchronized (store) { return new ArrayList<>(store.evaluations); }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (ex.getRequestMethod().equalsIgnoreCase("GET") && path.startsWith("/img/")) { servePicture(ex, path); return; }
            if (ex.getRequestMethod().equalsIgnoreCase("GET") && path.startsWith("/upload/")) { serveUpload(ex, path); return; }
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Api.Route route = api.routes.get(path);
            Map<String, Object> answer;
            int status = 200;
            try {
                Req r = new Req(ex);
                lastParams.put(path, r.params);
                lastHeaders.put(path, r.headers);
                if (route == null) { status = 404; answer = Api.envelope(Api.FAIL, "接口不存在: " + path, null); }
                else if (!route.method.equals(r.method)) { status = 405; answer = Api.envelope(Api.FAIL, "请求方式错误，应为 " + route.method, null); }
                else synchronized (store) { answer = route.handler.apply(r); }
            } catch (ApiError e) {
                answer = Api.envelope(e.code, e.getMessage(), null);
            }
            send(ex, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(Api.envelope(Api.FAIL, "服务器内部错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void servePicture(HttpExchange ex, String path) throws IOException {
        String name = path.substring("/img/".length());
        int n;
        try { n = Integer.parseInt(name.endsWith(".png") ? name.substring(0, name.length() - 4) : "x"); }
        catch (NumberFormatException e) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        send(ex, 200, "image/png", pictures.computeIfAbsent(n, k -> Png.solid(k, 64)));
    }

    private void serveUpload(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");                                     // "", "upload", id, name
        Req.Part p = null;
        try { synchronized (store) { p = store.uploads.get(Integer.parseInt(parts[2])); } } catch (RuntimeException ignored) { }
        if (p == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        send(ex, 200, sniff(p), p.bytes);
    }

    private static String sniff(Req.Part p) {
        byte[] b = p.bytes;
        if (b.length > 3 && (b[0] & 255) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && (b[0] & 255) == 0xFF && (b[1] & 255) == 0xD8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 11 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E') return "image/webp";
        return p.contentType.startsWith("image/") ? p.contentType : "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** Starts on args[0] (default 8080) and prints the base URL; runs until the process ends. */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
    }
}
