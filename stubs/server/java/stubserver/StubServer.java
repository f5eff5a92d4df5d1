// Stands in for the app maker's server (phone.php?app=X&act=Y) and the showapi (JuHe) service: a local HTTP server for tests and manual runs.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Listens on 127.0.0.1. Requests to ".../phone.php?app=X&act=Y" go to the handler "X/Y"; another path
 * goes to the handler named by the path (a page), else to "showapi/" + its last segment (e.g.
 * "showapi/1072-2"). Parameters come from the query, a multipart/form-data body or a form-urlencoded
 * body; "server_url" is the address the request came to and "path" its path. A handler's Page reply is
 * sent as it is; in a JSON reply, a text starting "@server/" names a file of the stand-in.
 */
public class StubServer {

    /** One endpoint: request parameters and the data in, the JSON reply out. */
    public interface Handler {
        Object handle(Map<String, String> params, Store store);
    }

    /** A reply that is no JSON: a web page or a file, sent as it is, with further headers if any. */
    public static final class Page {
        final String type;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        public Page(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        /** A web page. */
        static Page html(String text) {
            return new Page("text/html; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        Page header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path data;
    private volatile Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** Requests received and answered so far (a request counts as answered once its reply is sent), and when either last changed. */
    private final AtomicLong received = new AtomicLong();
    private final AtomicLong answered = new AtomicLong();
    private volatile long lastChange = System.currentTimeMillis();

    private StubServer(int port, Path data) throws IOException {
        this.data = data;
        this.store = Store.load(data);
        Endpoints.register(handlers);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    /** Starts on the port (0 = a free one) with the data of data.json (see Store.defaultData). */
    public static StubServer start(int port) {
        return start(port, Store.defaultData());
    }

    public static StubServer start(int port, Path data) {
        try {
            return new StubServer(port, data);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL that replaces the app's server address setting. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The verification code last sent to a phone number or e-mail address (what its owner reads), or null. */
    public String codeSentTo(String to) {
        synchronized (store) {
            return store.codes.get(to);
        }
    }

    /** Puts the data back as data.json has it, so that each test starts from the seed. */
    public void reset() {
        try {
            store = Store.load(data);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e.getMessage(), e);
        }
    }

    /** Changes the data in place, as a later reply should find it (e.g. a newer app version). */
    public void edit(java.util.function.Consumer<Store> change) {
        synchronized (store) {
            change.accept(store);
        }
    }

    /** How long (ms) every request received so far has been answered, or -1 while one is not. */
    public long quietFor() {
        return answered.get() == received.get() ? System.currentTimeMillis() - lastChange : -1;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        received.incrementAndGet();
        lastChange = System.currentTimeMillis();
        try {
            answer(ex);
        } finally {
            lastChange = System.currentTimeMillis();
            answered.incrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Object reply;
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        try {
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type, params, files);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
            }
            if (ex.getRequestHeaders().containsKey("Cookie")) {
                params.putIfAbsent("cookie", ex.getRequestHeaders().getFirst("Cookie"));
            }
            String path = ex.getRequestURI().getPath();
            boolean phone = path.endsWith("phone.php");
            // pages and files are keyed by their path ("phoneweb/acount/profit.html") or its first folder ("img/")
            String rel = path.substring(1);
            String dir = rel.substring(0, rel.indexOf('/') + 1);
            String key = phone ? params.get("app") + "/" + params.get("act")
                    : handlers.containsKey(rel) ? rel : handlers.containsKey(dir) ? dir
                    : "showapi/" + path.substring(path.lastIndexOf('/') + 1);
            params.put("server_url", base);
            params.put("path", rel);
            Handler handler = handlers.get(key);
            synchronized (store) {
                // an uploaded file is kept; its part then carries the file's address at the stand-in
                files.forEach((name, bytes) -> params.put(name, store.upload(base, params.get(name), bytes)));
                if (handler == null) {
                    reply = phone ? store.error("unknown act", "1") : store.showapiError("unknown act");
                } else if (phone && store.sessionExpired(params)) {
                    reply = store.error(store.text("sessionExpired"), "100");
                } else {
                    reply = handler.handle(params, store);
                }
            }
        } catch (RuntimeException e) {
            JsonObject err = new JsonObject();
            err.addProperty("status", "error");
            err.addProperty("message", String.valueOf(e));
            reply = err;
        }
        boolean page = reply instanceof Page;
        // data.json names the stand-in's own files "@server/..."
        byte[] out = page ? ((Page) reply).body : GSON.toJson(reply).replace("\"@server/", "\"" + base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", page ? ((Page) reply).type : "application/json; charset=utf-8");
        if (page) {
            ((Page) reply).headers.forEach(ex.getResponseHeaders()::set);
        }
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), unquote(URLDecoder.decode(v, StandardCharsets.UTF_8)));
        }
    }

    /** Text parts become values; a file part is recorded by its filename, and its bytes in {@code files} by part name. */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> into, Map<String, byte[]> files) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        // ISO-8859-1 maps bytes 1:1 to chars, so part values can be turned back into UTF-8 text.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String name = headerParam(head, "name");
            if (name == null) {
                continue;
            }
            String filename = headerParam(head, "filename");
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            if (filename != null) {
                files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            }
            String v = filename != null ? filename
                    : unquote(new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            // an array part ("type[]") sent several times arrives as one comma-separated value
            into.merge(name, v, (was, now) -> name.endsWith("[]") ? was + "," + now : now);
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }

    /** A part sent through a JSON converter arrives as "\"text\""; give back the text. */
    static String unquote(String v) {
        if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
            try {
                return GSON.fromJson(v, String.class);
            } catch (RuntimeException e) {
                return v.substring(1, v.length() - 1);
            }
        }
        return v;
    }

    /** Usage: StubServer [port] [data.json] — prints the base URL and serves until killed. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : Store.defaultData();
        StubServer s = start(port, data);
        System.out.println(s.url());
    }
}
