/*
 * Stand-in for the app's server (UrlManager.baseUrl), which can't be had: a small working
 * replacement, not the real server. A JDK HttpServer on 127.0.0.1 with an in-memory store seeded
 * from /stubserver/seed.json (a class path resource). It answers in the envelope that
 * api/parser/AbstractJSONParser reads: {"code":0,"data":...}, or a negative code with "desc"
 * (-405 for a missing or unknown token). Every reply is computed from the request and the store.
 * The SMS gateway is its log: each SMS code is printed as "[stub-server] SMS code for MOBILE: CODE".
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public class StubApiServer {

    /** Answers one path; its result becomes "data" of the envelope. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Thrown by a handler to answer a negative code with its desc. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** Returned by a handler that wrote the reply itself (served files). */
    static final Object REPLIED = new Object();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> openPaths = new HashSet<>();
    private final JSONObject store;
    private final Map<String, String> tokens = new HashMap<>();        // token -> agent uid
    private final Map<String, String> smsCodes = new HashMap<>();      // mobile -> last SMS code
    private final Map<String, String> uploadTickets = new HashMap<>(); // upload ticket -> agent uid
    private final SecureRandom random = new SecureRandom();
    private final Path uploadDir;
    private HttpServer http;
    private ExecutorService executor;

    private StubApiServer() throws IOException {
        store = loadSeed();
        uploadDir = Files.createTempDirectory("stub-server-uploads");
        AccountPaths.register(this);
        MainPaths.register(this);
        LocationPaths.register(this);
        ErpPaths.register(this);
        ListPaths.register(this);
        CirclePaths.register(this);
        CalculatorPaths.register(this);
        MePaths.register(this);
        SharePaths.register(this);
        HousePaths.register(this);
        CollectionPaths.register(this);
        CustomerPaths.register(this);
        TaskPaths.register(this);
        TeamPaths.register(this);
        // Uploads: a GET hands out an upload address, a multipart POST to it saves the file, and
        // the file is then served by its URL.
        route("data/imageUploadUri", r -> uploadUri(r, "uri"));
        route("data/audioUploadUri", r -> uploadUri(r, "uri"));
        route("agent/saleHouseUploadUri", r -> uploadUri(r, "uri"));
        route("agent/avatarUploadUri", r -> uploadUri(r, "upload_avatar_uri"));
        openRoute("upload/", this::receiveUpload);
        openRoute("files/", this::serveFile);
    }

    /** Starts a server on 127.0.0.1 on a free port. */
    public static StubApiServer start() {
        try {
            StubApiServer server = new StubApiServer();
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.executor = Executors.newCachedThreadPool();
            server.http.setExecutor(server.executor);
            server.http.createContext("/", server::dispatch);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public static void main(String[] args) {
        System.out.println("[stub-server] listening at " + start().baseUrl());
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":"
                + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try (Stream<Path> files = Files.list(uploadDir)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.deleteIfExists(file);
            }
            Files.deleteIfExists(uploadDir);
        } catch (IOException ignored) {
        }
    }

    /** The last SMS code sent to the mobile, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** A token-protected path (c_t must be a token this server handed out). */
    public void route(String path, Handler handler) {
        routes.put(path.toLowerCase(), handler);
    }

    /** The handler registered for a path, or null. */
    Handler handler(String path) {
        return routes.get(path.toLowerCase());
    }

    /** A path answered without a token. A path ending in "/" answers every path below it. */
    public void openRoute(String path, Handler handler) {
        route(path, handler);
        openPaths.add(path.toLowerCase());
    }

    // ---- store ------------------------------------------------------------------------------

    /** A list of records in the store, e.g. "agents"; created empty when missing. */
    public JSONArray table(String name) {
        JSONArray table = store.getJSONArray(name);
        if (table == null) {
            table = new JSONArray();
            store.put(name, table);
        }
        return table;
    }

    /** The table as JSON text: for tests, whose sandbox loads its own copy of fastjson. */
    public synchronized String tableJson(String name) {
        return table(name).toJSONString();
    }

    /** The first record of the table whose field has the value (compared as text), or null. */
    public JSONObject find(String table, String field, Object value) {
        for (Object record : table(table)) {
            JSONObject object = (JSONObject) record;
            if (String.valueOf(value).equals(object.getString(field))) {
                return object;
            }
        }
        return null;
    }

    /** A deep copy of a store value, for a reply that must not share the store's objects. */
    public static Object copy(Object value) {
        return JSON.parse(JSON.toJSONString(value, SerializerFeature.DisableCircularReferenceDetect),
                Feature.OrderedField);
    }

    /** One page of the list: page counts from 1 (default 1), page_size defaults to 10. */
    public static JSONArray page(List<?> list, Req req) {
        int size = Math.max(1, req.intParam("page_size", 10));
        int from = (Math.max(1, req.intParam("page", 1)) - 1) * size;
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            page.add(copy(list.get(i)));
        }
        return page;
    }

    // ---- tokens and SMS ---------------------------------------------------------------------

    /**
     * Hands out a fresh token seed for the agent on the device and remembers the token the app
     * derives from it (UrlManager.generateToken): characters 6..23 of the lower-case hex
     * md5(udid + seed + "android").
     */
    String grantTokenSeed(JSONObject agent, String udid) {
        String seed = md5(udid + random.nextLong() + System.nanoTime()).substring(0, 16);
        tokens.put(md5(udid + seed + "android").substring(6, 24), agent.getString("uid"));
        return seed;
    }

    void revokeToken(String token) {
        tokens.remove(token);
    }

    /** The agent a token belongs to, or null. */
    JSONObject knownAgent(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : find("agents", "uid", uid);
    }

    private JSONObject agentForToken(String token) {
        JSONObject agent = knownAgent(token);
        if (agent == null) {
            throw new ApiError(-405, "登录已失效，请重新登录");
        }
        return agent;
    }

    /** Generates a 4-digit SMS code for the mobile and "sends" it: the log line is the gateway. */
    String sendSms(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        System.out.println("[stub-server] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** Lower-case hex MD5 of the UTF-8 text, as util/StringUtils.md5 gives it. */
    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- uploads ----------------------------------------------------------------------------

    private Object uploadUri(Req req, String field) {
        String ticket = md5(req.agent().getString("uid") + random.nextLong()).substring(0, 16);
        uploadTickets.put(ticket, req.agent().getString("uid"));
        JSONObject data = new JSONObject(true);
        data.put(field, baseUrl() + "upload/" + ticket);
        return data;
    }

    private Object receiveUpload(Req req) throws IOException {
        String ticket = req.path.substring("upload/".length());
        if (!"POST".equals(req.method) || uploadTickets.remove(ticket) == null) {
            throw new ApiError(-1, "上传地址无效");
        }
        if (req.files.isEmpty()) {
            throw new ApiError(-1, "没有收到上传的文件");
        }
        String fileName = req.files.values().iterator().next().fileName;
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = ticket + ext.replaceAll("[^.A-Za-z0-9]", "");
        Files.write(uploadDir.resolve(name), req.files.values().iterator().next().bytes);
        JSONObject data = new JSONObject(true);
        data.put("url", baseUrl() + "files/" + name);
        return data;
    }

    /** Whether the URL names a file uploaded to this server. */
    boolean uploaded(String url) {
        return url.startsWith(baseUrl() + "files/") && isUpload(url.substring((baseUrl() + "files/").length()));
    }

    private boolean isUpload(String name) {
        return !name.isEmpty() && !name.contains("/") && !name.contains("..") && Files.isRegularFile(uploadDir.resolve(name));
    }

    private Object serveFile(Req req) throws IOException {
        String name = req.path.substring("files/".length());
        Path file = uploadDir.resolve(name);
        boolean found = isUpload(name);
        byte[] bytes = found ? Files.readAllBytes(file) : "not found".getBytes(StandardCharsets.UTF_8);
        String type = found ? URLConnection.guessContentTypeFromName(name) : "text/plain";
        req.exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        send(req.exchange, found ? 200 : 404, bytes);
        return REPLIED;
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private void dispatch(HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject(true);
        int status = 200;
        String path = exchange.getRequestURI().getPath();
        try {
            Req req = new Req(exchange);
            path = req.path;
            synchronized (this) {
                reply.put("update", MainPaths.forcedUpdate(this, req));
            }
            String key = req.path.toLowerCase();
            if (!routes.containsKey(key) && key.contains("/")) {
                key = key.substring(0, key.indexOf('/') + 1);
            }
            Handler handler = routes.get(key);
            if (handler == null) {
                status = 404;
                throw new ApiError(-404, "未知接口: " + req.path);
            }
            Object data;
            synchronized (this) {
                if (!openPaths.contains(key)) {
                    req.agent = agentForToken(req.param("c_t"));
                }
                data = handler.handle(req);
            }
            if (data == REPLIED) {
                System.out.println("[stub-server] " + req.method + " " + path + " -> file");
                return;
            }
            reply.put("code", 0);
            reply.put("data", data == null ? "" : data);
        } catch (ApiError e) {
            reply.put("code", e.code);
            reply.put("desc", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply.put("code", -500);
            reply.put("desc", "服务器错误: " + e);
        }
        System.out.println("[stub-server] " + exchange.getRequestMethod() + " " + path + " -> " + reply.get("code"));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject loadSeed() throws IOException {
        try (InputStream in = StubApiServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/stubserver/seed.json is not on the class path");
            }
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        }
    }
}
