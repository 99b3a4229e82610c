package com.zalronix.fakao.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The replacement for the app's backend server. It speaks the app's protocol (APIService.aspx/
 * with method, v, timestamp and req, req being Base64 of the GBK bytes of a JSON object; the
 * multipart uploads; the two e-invoice platform actions) on 127.0.0.1, keeps its state in memory,
 * seeded from seed.json, and computes every reply from the request and that state. SMS codes are
 * printed to standard output, its stand-in for the SMS gateway.
 *
 * <p>Start: {@code java -cp <classes>:gson-2.8.9.jar com.zalronix.fakao.server.StubServer 18080 [seed.json]}.
 * In tests: {@code StubServer s = StubServer.start(0); ... s.baseUrl(); s.lastSmsCode(phone); s.stop();}
 *
 * <p>Methods are registered per area (StartMethods, AccountMethods, HomeMethods, ...); a new area
 * adds a class with {@code static void register(Map<String, Handler>)} and one line below.
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** A 1x1 grey PNG, served for the seed's image URLs (/files/img/...). */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4c+YMAATMAmU5mmUsAAAAAElFTkSuQmCC");

    private static final java.util.Set<String> TRANSPORT_NAMES = new java.util.HashSet<>(
            java.util.Arrays.asList("method", "v", "", "timestamp", "format", "req", "UImg", "order"));

    private static final Pattern PART_NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");

    private final State state;
    private final Map<String, Handler> handlers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private HttpServer http;
    private ExecutorService pool;
    private volatile boolean verbose;

    public StubServer(State state) {
        this.state = state;
        StartMethods.register(handlers);
        AccountMethods.register(handlers);
        HomeMethods.register(handlers);
        AddressMethods.register(handlers);
        PracticeMethods.register(handlers);
        CourseMethods.register(handlers);
        OrderMethods.register(handlers);
        MessageMethods.register(handlers);
        SignMethods.register(handlers);
        RecordMethods.register(handlers);
        LiveMethods.register(handlers);
        InvoiceMethods.register(handlers);
    }

    /** Starts on 127.0.0.1 with the default seed; port 0 takes a free port. */
    public static StubServer start(int port) {
        return new StubServer(State.loadDefault()).listen(port);
    }

    public static StubServer start(int port, Path seed) {
        return new StubServer(State.load(seed)).listen(port);
    }

    public synchronized StubServer listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on 127.0.0.1:" + port, e);
        }
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The API base URL the app's builders take, such as http://127.0.0.1:18080/api/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** The state, for tests that look at or change it (hold its lock while doing so). */
    public State state() {
        return state;
    }

    /** The last SMS code sent to the phone (used or not), or null. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.lastSmsCode(phone);
        }
    }

    /** Publishes a new app version for the update check. */
    public void publishVersion(int versionCode, String versionName, String description, boolean force) {
        synchronized (state) {
            JsonObject v = state.version.deepCopy();
            v.addProperty("VersionCode", versionCode);
            v.addProperty("VersionName", versionName);
            v.addProperty("Description", description);
            v.addProperty("IsForceUpdate", force ? "1" : "0");
            state.version = v;
        }
    }

    /** Adds or replaces a method. */
    public void register(String method, Handler handler) {
        synchronized (state) {
            handlers.put(method, handler);
        }
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /** Answers one call as the HTTP path does; base is the address the caller used. */
    public Object dispatch(String method, JsonObject req, Map<String, String> transport, String base) {
        if (method == null || method.isEmpty()) {
            return Reply.fail("缺少参数 method");
        }
        Object reply;
        synchronized (state) {
            Handler h = handlers.get(method);
            if (h == null) {
                reply = Reply.unknown(method);
            } else {
                try {
                    reply = h.handle(new Call(method, req, transport, state, base));
                    if (reply == null) {
                        reply = Reply.ok();
                    }
                } catch (Call.NeedLogin e) {
                    reply = Reply.needLogin();
                } catch (Reply.Fail e) {
                    reply = Reply.fail(e.getMessage());
                }
            }
        }
        if (verbose) {
            String result = reply instanceof Map ? String.valueOf(((Map<?, ?>) reply).get("Result")) : "";
            String err = reply instanceof Map ? String.valueOf(((Map<?, ?>) reply).get("errMsg")) : "";
            JsonObject shown = req.deepCopy();
            for (String k : new String[] {"Password", "PassWord", "OrginPwd", "NewPwd", "ConfirmPwd", "UImg"}) {
                if (shown.has(k)) {
                    shown.addProperty(k, "***");
                }
            }
            System.out.println("[api] " + method + " " + shown + " -> " + result
                    + ("null".equals(err) || err.isEmpty() ? "" : " (" + err + ")"));
        }
        return reply;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (path.startsWith("/items/agreement/")) {
                // the user agreement and privacy pages the app opens below XieYiHost (AppConstants2)
                serveFile(ex, "page/" + path.substring("/items/agreement/".length()));
                return;
            }
            Map<String, String> transport = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), transport);
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                byte[] body = readAll(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                type = type == null ? "" : type;
                if (type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                    parseMultipart(body, type, transport);
                } else if (type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                    parseQuery(new String(body, StandardCharsets.UTF_8), transport);
                }
            }
            String method;
            String req;
            if (path.endsWith(".action")) {
                // e-invoice platform: the action is the method, the part "order" its req
                int last = path.lastIndexOf('/');
                int prev = path.lastIndexOf('/', last - 1);
                method = path.substring(prev + 1);
                req = transport.get("order");
            } else {
                method = transport.get("method");
                req = transport.get("req");
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
            JsonObject reqObject = Call.decodeReq(req);
            if (req == null) {
                // no req: the other query parameters and parts are the business parameters
                for (Map.Entry<String, String> e : transport.entrySet()) {
                    if (!TRANSPORT_NAMES.contains(e.getKey())) {
                        reqObject.addProperty(e.getKey(), e.getValue());
                    }
                }
            }
            Object reply = dispatch(method, reqObject, transport, base);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(Reply.fail("服务器错误: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (state) {
            bytes = state.files.get(name);
        }
        if (bytes != null) {
            send(ex, 200, contentType(name), bytes);
        } else if (name.startsWith("img/")) {
            send(ex, 200, "image/png", PLACEHOLDER_PNG);
        } else if (name.startsWith("page/") && name.endsWith(".html")) {
            JsonObject page = null;
            synchronized (state) {
                JsonElement pages = state.seed.get("pages");
                String key = name.substring(5, name.length() - 5);
                if (pages != null && pages.getAsJsonObject().has(key)) {
                    page = pages.getAsJsonObject().getAsJsonObject(key);
                }
            }
            if (page == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "text/html; charset=utf-8", html(page).getBytes(StandardCharsets.UTF_8));
            }
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A seed page; the button calls the app's agreement bridge when the page runs in its WebView. */
    private static String html(JsonObject page) {
        String title = State.str(page, "Title");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><div>" + State.str(page, "Body") + "</div>"
                + "<p><button onclick=\"if(window.javaInterface){javaInterface.ShowXieYiAndroid('')}\">"
                + "已阅读并同意</button></p></body></html>";
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream i = in) {
            return i.readAllBytes();
        }
    }

    static void parseQuery(String raw, Map<String, String> out) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = Call.urlDecode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : Call.urlDecode(pair.substring(eq + 1));
            out.put(name, value);
        }
    }

    /** Reads multipart/form-data parts as UTF-8 text by their names. */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> out) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            while (start < body.length && (body[start] == '\r' || body[start] == '\n')) {
                start++;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            int sep = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int sepLen = 4;
            if (sep < 0 || sep > end) {
                sep = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
                sepLen = 2;
            }
            if (sep >= 0 && sep <= end) {
                String headers = new String(body, start, sep - start, StandardCharsets.UTF_8);
                String name = dispositionName(headers);
                if (name != null) {
                    int from = Math.min(sep + sepLen, end);
                    out.put(name, new String(body, from, end - from, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String dispositionName(String headers) {
        for (String line : headers.split("\r?\n")) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) {
                Matcher m = PART_NAME.matcher(line);
                return m.find() ? m.group(1) : null;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        State state = args.length > 1 ? State.load(Paths.get(args[1])) : State.loadDefault();
        StubServer server = new StubServer(state);
        server.setVerbose(true);
        server.listen(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("StubServer listening on " + server.baseUrl() + "APIService.aspx/ (Ctrl-C stops it)");
    }
}
