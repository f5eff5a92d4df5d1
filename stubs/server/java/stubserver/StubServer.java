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

/**
 * Listens on 127.0.0.1. Requests to ".../phone.php?app=X&act=Y" go to the handler "X/Y"; any other
 * path goes to "showapi/" + its last segment (e.g. "showapi/1072-2"). Parameters come from the query,
 * a multipart/form-data body or a form-urlencoded body.
 */
public class StubServer {

    /** One endpoint: request parameters and the data in, the JSON reply out. */
    public interface Handler {
        Object handle(Map<String, String> params, Store store);
    }

    /** A handler's reply that is a web page (served as text/html) rather than JSON. */
    public static final class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path data;
    private volatile Store store;
    private final Map<String, Handler> handlers = new HashMap<>();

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

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        Object reply;
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type, params);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
            }
            String path = ex.getRequestURI().getPath();
            boolean phone = path.endsWith("phone.php");
            String key = phone ? params.get("app") + "/" + params.get("act")
                    : "showapi/" + path.substring(path.lastIndexOf('/') + 1);
            Handler handler = handlers.get(key);
            synchronized (store) {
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
        byte[] out = (page ? ((Page) reply).html : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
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

    /** Text parts become values; a file part is recorded by its filename, its bytes are skipped. */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> into) {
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
            into.put(name, filename != null ? filename
                    : unquote(new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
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
