package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend (not app code): a small JDK HttpServer on 127.0.0.1 at the port
 * of the app's server_url setting. It keeps an in-memory store loaded from the seed files in
 * stubs/server/seed and answers the paths of net/request/Interface.java as
 * {"err":0,"msg":..,"data":..}, every reply computed from the store and the request. Routes that
 * the app calls with an Authorization header need a token issued by control/user/login; an
 * unknown token gets err 902. It also stores uploaded files under oss/ (util/AliyunOSSUtils).
 */
public class Backend {

    public static final int PORT = 8765;
    private static final Path SEED = Paths.get("stubs/server/seed");
    private static final Path FILES = Paths.get("stubs/server/files");
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** What a route computes; returns the reply's data (a JsonElement or anything Gson writes). */
    public interface Route {
        Object handle(Req req);
    }

    /** Thrown by a route to answer with an error code and message. */
    public static class Fail extends RuntimeException {
        final int err;

        public Fail(int err, String msg) {
            super(msg);
            this.err = err;
        }
    }

    /** One request: its path, JSON body (form fields are put in it too) and signed-in member. */
    public static class Req {
        public final String path;
        public final JsonObject body;
        public final int memberId;

        Req(String path, JsonObject body, int memberId) {
            this.path = path;
            this.body = body;
            this.memberId = memberId;
        }

        public boolean has(String key) {
            return body.has(key) && !body.get(key).isJsonNull() && !str(key).isEmpty();
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public long num(String key, long def) {
            if (!has(key)) {
                return def;
            }
            try {
                return (long) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                throw new Fail(1, "参数错误: " + key);
            }
        }

        public JsonElement get(String key) {
            return body.get(key);
        }
    }

    private static Backend running;

    public Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastDone;
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    private Backend(Store store) {
        this.store = store;
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        AddressRoutes.register(this);
        TaskRoutes.register(this);
        TargetRoutes.register(this);
        PlanRoutes.register(this);
        KpiKnowledgeRoutes.register(this);
        ReportRoutes.register(this);
        OlderRoutes.register(this);
    }

    /**
     * Starts the stand-in, or returns the one running. Another instance in this JVM (from another
     * Robolectric sandbox's class loader) is stopped first, since both would use the same port.
     */
    public static synchronized Backend start() {
        if (running == null || System.getProperties().get("standin.server") != running.http) {
            try {
                Object old = System.getProperties().get("standin.server");
                if (old instanceof HttpServer) {
                    ((HttpServer) old).stop(0);
                }
                Backend b = new Backend(Store.load(SEED));
                b.http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
                b.http.createContext("/", b::serve);
                b.http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend-stand-in");
                    t.setDaemon(true);
                    return t;
                }));
                b.http.start();
                System.getProperties().put("standin.server", b.http);
                running = b;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    /** Forgets every change, token and upload: the store is loaded from the seed files again. */
    public synchronized void reset() {
        try {
            store = Store.load(SEED);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear();
        files.clear();
    }

    /** Registers a route; open routes are the ones the app calls without a token. */
    public void post(String path, boolean isOpen, Route route) {
        routes.put(path, route);
        open.put(path, isOpen);
    }

    /** Issues a new token for a member, as a login does. */
    public String signIn(int memberId) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, memberId);
        return token;
    }

    /** A random number code of the given length. */
    public String randomCode(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** True while a request is being answered or one was answered in the last given ms. */
    public boolean busy(long quietMs) {
        return inFlight.get() > 0 || System.currentTimeMillis() - lastDone < quietMs;
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] in = readAll(ex.getRequestBody());
            if (path.startsWith("oss/")) {
                serveFile(ex, path, in);
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                Route route = routes.get(path);
                if (route == null) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                JsonObject body = parseBody(ex, in);
                String token = ex.getRequestHeaders().getFirst("Authorization");
                Integer memberId = token == null ? null : tokens.get(token);
                if (!open.get(path) && memberId == null) {
                    throw new Fail(902, "登录已过期，请重新登录");
                }
                Object data = route.handle(new Req(path, body, memberId == null ? -1 : memberId));
                reply.addProperty("err", 0);
                reply.addProperty("msg", "操作成功");
                reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            } catch (Fail f) {
                reply.addProperty("err", f.err);
                reply.addProperty("msg", f.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            lastDone = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void serveFile(HttpExchange ex, String path, byte[] in) throws IOException {
        if ("PUT".equals(ex.getRequestMethod())) {
            files.put(path, in);
            send(ex, 200, "text/plain", new byte[0]);
        } else if (files.containsKey(path)) {
            send(ex, 200, "application/octet-stream", files.get(path));
        } else if (Files.isRegularFile(FILES.resolve(path.substring(4)))) {
            send(ex, 200, "image/png", Files.readAllBytes(FILES.resolve(path.substring(4))));
        } else {
            ex.sendResponseHeaders(404, -1);
        }
    }

    private static JsonObject parseBody(HttpExchange ex, byte[] in) throws IOException {
        String text = new String(in, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = new JsonObject();
        if (type.contains("x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    body.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } else if (text.startsWith("{")) {
            body = JsonParser.parseString(text).getAsJsonObject();
        } else if (text.startsWith("[")) {
            body.add("list", JsonParser.parseString(text));
        }
        return body;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    /** The in-memory store: named tables of JSON rows, loaded from every seed file. */
    public static class Store {
        private final Map<String, JsonArray> tables = new HashMap<>();

        static Store load(Path dir) throws IOException {
            Store s = new Store();
            try (DirectoryStream<Path> seeds = Files.newDirectoryStream(dir, "*.json")) {
                for (Path seed : seeds) {
                    JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                        s.tables.put(e.getKey(), e.getValue().getAsJsonArray());
                    }
                }
            }
            return s;
        }

        /** The rows of a table (empty when there is none); changes to the rows stay in the store. */
        public synchronized List<JsonObject> rows(String table) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : tables.computeIfAbsent(table, k -> new JsonArray())) {
                list.add(e.getAsJsonObject());
            }
            return list;
        }

        /** The first row whose field equals the value, or null. */
        public JsonObject find(String table, String field, Object value) {
            for (JsonObject row : rows(table)) {
                if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                    return row;
                }
            }
            return null;
        }

        /** Adds a row, giving it the next free number in its id field. */
        public synchronized JsonObject insert(String table, String idField, JsonObject row) {
            long max = 0;
            for (JsonObject r : rows(table)) {
                max = Math.max(max, r.has(idField) ? r.get(idField).getAsLong() : 0);
            }
            row.addProperty(idField, max + 1);
            tables.get(table).add(row);
            return row;
        }

        public synchronized void delete(String table, JsonObject row) {
            tables.get(table).remove(row);
        }
    }

    /** One page of rows, 1-based, in the shape of the app's paged beans. */
    public static JsonObject page(List<JsonObject> rows, long current, long size) {
        JsonArray records = new JsonArray();
        long from = Math.max(0, (current - 1) * size);
        for (long i = from; i < Math.min(rows.size(), from + size); i++) {
            records.add(rows.get((int) i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", rows.size());
        page.addProperty("size", size);
        page.addProperty("current", current);
        page.addProperty("pages", size <= 0 ? 0 : (rows.size() + size - 1) / size);
        return page;
    }
}
