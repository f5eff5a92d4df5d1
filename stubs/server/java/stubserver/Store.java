// Stands in for the app maker's server: its data, held in memory and seeded from data.json, plus the reply shapes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {

    private final JsonObject data;
    /** Verification codes sent, by phone number or e-mail address. */
    final Map<String, String> codes = new HashMap<>();
    /** Pictures by their path at the stand-in: the placeholders in img/ beside data.json ("img/car.png"), and uploads. */
    final Map<String, StubServer.Page> files = new HashMap<>();

    Store(JsonObject data) {
        this.data = data;
    }

    static Store load(Path file) throws IOException {
        Store s;
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            s = new Store(JsonParser.parseReader(r).getAsJsonObject());
        }
        Path img = file.toAbsolutePath().resolveSibling("img");
        if (Files.isDirectory(img)) {
            try (DirectoryStream<Path> pictures = Files.newDirectoryStream(img)) {
                for (Path f : pictures) {
                    s.keep("img/" + f.getFileName(), Files.readAllBytes(f));
                }
            }
        }
        return s;
    }

    /** Keeps a picture at a path of the stand-in (served by the "img/" handler); gives the path. */
    String keep(String path, byte[] bytes) {
        String type = URLConnection.guessContentTypeFromName(path);
        files.put(path, new StubServer.Page(type != null ? type : "application/octet-stream", bytes));
        return path;
    }

    /** Keeps an uploaded file under a new path; gives its address at the stand-in ("http://.../img/upload/7/a.png"). */
    String upload(String base, String name, byte[] bytes) {
        return base + keep("img/upload/" + (files.size() + 1) + "/" + name.replaceAll("[^\\w.-]", "_"), bytes);
    }

    /** System property "stubserver.data", else stubs/server/data.json in the working directory or one above it. */
    static Path defaultData() {
        String prop = System.getProperty("stubserver.data");
        if (prop != null) {
            return Paths.get(prop);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/server/data.json");
            if (Files.exists(p)) {
                return p;
            }
        }
        return Paths.get("stubs/server/data.json");
    }

    // ---- data access ----

    /** A reply text from data.json "texts", or the key itself. */
    public String text(String key) {
        JsonObject t = data.getAsJsonObject("texts");
        return t != null && t.has(key) ? t.get(key).getAsString() : key;
    }

    public JsonObject section(String name) {
        JsonObject o = data.getAsJsonObject(name);
        return o != null ? o : new JsonObject();
    }

    /** A named list of records; created empty when data.json has none. */
    public JsonArray coll(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** The user a login name stands for: its username, phone or e-mail. */
    public JsonObject findUser(String login) {
        if (empty(login)) {
            return null;
        }
        for (JsonElement e : coll("users")) {
            JsonObject u = e.getAsJsonObject();
            if (login.equals(str(u, "username")) || login.equals(str(u, "phone")) || login.equals(str(u, "email"))) {
                return u;
            }
        }
        return null;
    }

    private JsonObject userBy(String field, String value) {
        if (empty(value)) {
            return null;
        }
        for (JsonElement e : coll("users")) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user a request is made for: user_id, account_id, login_token, then username. */
    public JsonObject user(Map<String, String> p) {
        JsonObject u = userBy("id", p.get("user_id"));
        if (u == null) {
            u = userBy("id", p.get("account_id"));
        }
        if (u == null) {
            u = userBy("login_token", p.get("login_token"));
        }
        return u != null ? u : findUser(p.get("username"));
    }

    /** A token that names a user who has since logged in again (or out): the app then goes back to login. */
    boolean sessionExpired(Map<String, String> p) {
        String token = p.get("login_token");
        if (empty(token) || "login/newLogin".equals(p.get("app") + "/" + p.get("act"))) {
            return false;
        }
        JsonObject u = user(p);
        return u != null && u.has("login_token") && !token.equals(str(u, "login_token"));
    }

    /** The stored password matches what the app sends: the MD5 of the typed password (or the stored value itself). */
    public static boolean passwordMatches(JsonObject u, String given) {
        String stored = str(u, "password");
        return !empty(given) && (given.equals(stored) || given.equals(md5(stored)));
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user as replies show it (UserInfo fields): the record without its password. */
    public static JsonObject view(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        return v;
    }

    // ---- lists ----

    /**
     * Records of a list that belong to the request's user (field "user_id"), and whose fields named
     * in {@code keys} equal the request's parameters of the same name (when both are given).
     */
    public List<JsonObject> mine(String coll, Map<String, String> p, String... keys) {
        JsonObject u = user(p);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(coll)) {
            JsonObject r = e.getAsJsonObject();
            if (u == null || !str(u, "id").equals(str(r, "user_id"))) {
                continue;
            }
            boolean match = true;
            for (String k : keys) {
                if (!empty(p.get(k)) && r.has(k) && !p.get(k).equals(str(r, k))) {
                    match = false;
                }
            }
            if (match) {
                out.add(r);
            }
        }
        return out;
    }

    /** One page of records: "page" counts from 1, "pagesize" defaults to data.json "pageSize". */
    public JsonArray page(List<JsonObject> list, Map<String, String> p) {
        int page = Math.max(1, intOr(p.get("page"), 1));
        int size = Math.max(1, intOr(p.get("pagesize"), data.has("pageSize") ? data.get("pageSize").getAsInt() : 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    static int intOr(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    // ---- replies ----

    /** ResultModel success; commonParams.adminInfo carries the request's user when known. */
    public JsonObject ok(JsonElement info, JsonObject user, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", "success");
        r.addProperty("message", message);
        r.addProperty("errorCode", "");
        r.add("info", info);
        if (user != null) {
            JsonObject cp = new JsonObject();
            cp.add("adminInfo", view(user));
            r.add("commonParams", cp);
        }
        return r;
    }

    /** ResultModel failure; errorCode "100" sends the app back to the login screen. */
    public JsonObject error(String message, String errorCode) {
        JsonObject r = new JsonObject();
        r.addProperty("status", "error");
        r.addProperty("message", message);
        r.addProperty("errorCode", errorCode);
        return r;
    }

    /** JuHeResultModel: showapi_res_code 0 is success. */
    public JsonObject showapi(JsonElement body) {
        JsonObject r = new JsonObject();
        r.addProperty("showapi_res_code", 0);
        r.addProperty("showapi_res_error", "");
        r.add("showapi_res_body", body);
        return r;
    }

    public JsonObject showapiError(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("showapi_res_code", -1);
        r.addProperty("showapi_res_error", message);
        return r;
    }
}
