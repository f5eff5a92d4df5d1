// Stands in for the app maker's server: the facilitator-service and workplace endpoints (see Endpoints).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * A business user's shop certification ("shopAuth"), station types ("stationTypes"), stations
 * ("stations", each with the "type_id" of its type) and services ("services"), all keyed by
 * "user_id"; the categories, brands and attributes a service is published under ("serviceCatalog").
 */
final class ServiceEndpoints {

    private ServiceEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
        // ---- shop certification ----
        h.put("shop/authenticateInfo", Endpoints.forUser((p, s, u) -> {
            JsonObject auth = s.mine("shopAuth", p).stream().findFirst().orElse(null);
            if (auth == null) {
                return s.error(s.text("notCertified"), "1");
            }
            return s.ok(auth, u, "");
        }));

        // ---- station types ----
        h.put("stationType/lists", (p, s) -> Endpoints.list(s, p, "stationTypes"));
        // the station types a service can be tied to
        h.put("goods/Relation", (p, s) -> Endpoints.list(s, p, "stationTypes"));
        h.put("stationType/save", (p, s) -> save(s, p, "stationTypes", "name", "work_time", "description"));
        h.put("stationType/drop", (p, s) -> drop(s, p, "stationTypes"));

        // ---- stations ----
        h.put("station/lists", Endpoints.forUser((p, s, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : s.mine("stations", p)) {
                if (Store.str(r, "type_id").equals(p.get("id"))) {
                    out.add(r);
                }
            }
            return s.ok(out, u, "");
        }));
        h.put("station/info", (p, s) -> {
            JsonObject r = byId(s, p, "stations");
            return r == null ? s.error(s.text("notFound"), "1") : s.ok(r, s.user(p), "");
        });
        h.put("station/save", (p, s) -> {
            if (byId(s, p, "stationTypes", p.get("type_id")) == null) {
                return s.error(s.text("stationTypeEmpty"), "1");
            }
            return save(s, p, "stations", "name", "type_id", "sn", "description");
        });
        h.put("station/drop", (p, s) -> drop(s, p, "stations"));

        // ---- services: the catalog (data.json "serviceCatalog") and the user's "services" ----
        h.put("goods/addService", (p, s) -> {
            JsonObject u = s.user(p);
            return u == null ? s.error(s.text("userNotFound"), "1") : s.ok(s.section("serviceCatalog").deepCopy(), u, "");
        });
        h.put("goods/serviceList", (p, s) -> Endpoints.list(s, p, "services"));
        h.put("goods/editService", (p, s) -> {
            JsonObject g = byId(s, p, "services");
            if (g == null) {
                return s.error(s.text("notFound"), "1");
            }
            JsonObject info = s.section("serviceCatalog").deepCopy();
            info.add("goodInfo", goodInfo(s, g));
            info.add("stationInfo", all(s, p, "stationTypes"));
            info.add("shopGoodsCate", new JsonArray());
            return s.ok(info, s.user(p), "");
        });
        h.put("goods/saveService", ServiceEndpoints::saveService);
    }

    /** The next free image id over all services' covers and albums. */
    static String nextImageId(Store s) {
        int max = 0;
        for (JsonElement e : s.coll("services")) {
            JsonObject g = e.getAsJsonObject();
            max = Math.max(max, Store.intOr(Store.str(g, "image_id"), 0));
            for (JsonElement i : g.has("images") ? g.getAsJsonArray("images") : new JsonArray()) {
                max = Math.max(max, Store.intOr(Store.str(i.getAsJsonObject(), "image_id"), 0));
            }
        }
        return String.valueOf(max + 1);
    }

    private static JsonArray all(Store s, Map<String, String> p, String coll) {
        JsonArray out = new JsonArray();
        s.mine(coll, p).forEach(out::add);
        return out;
    }

    /** A service as the edit screen reads it (GoodInfo): its category name, images and intro parts. */
    static JsonObject goodInfo(Store s, JsonObject g) {
        JsonObject info = g.deepCopy();
        info.addProperty("cat_name", categoryName(s, Store.str(g, "cat_id")));
        info.addProperty("imageUrl", Store.str(g, "url"));
        info.add("list_image", g.has("images") ? g.get("images").deepCopy() : new JsonArray());
        // The intro is text with inline images between [UIImageView] marks: one entry per part.
        JsonArray intro = new JsonArray();
        for (String part : Store.str(g, "intro").split("\\[UIImageView\\]")) {
            if (!part.isEmpty()) {
                intro.add(part);
            }
        }
        info.add("intro", intro);
        return info;
    }

    /** A category's name as the publish screen shows it: "parent child", or the top level's name alone. */
    static String categoryName(Store s, String catId) {
        JsonElement cats = s.section("serviceCatalog").get("goodsCate");
        for (JsonElement e : cats == null ? new JsonArray() : cats.getAsJsonArray()) {
            JsonObject top = e.getAsJsonObject();
            if (Store.str(top, "id").equals(catId)) {
                return Store.str(top, "name");
            }
            JsonElement subs = top.get("goodsCateDeta");
            for (JsonElement c : subs == null ? new JsonArray() : subs.getAsJsonArray()) {
                if (Store.str(c.getAsJsonObject(), "id").equals(catId)) {
                    return Store.str(top, "name") + " " + Store.str(c.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    /**
     * Publishes (id "0" or empty) or edits a service. Uploaded files are parts fileName0, fileName1, ...:
     * on publish the first is the cover and the rest the album; on edit they join the album, except
     * that the first becomes the cover when the old one was removed (image_id "0"). image_arr lists
     * the ids of album images removed. The intro's pictures, sent as data URIs, are kept as files.
     */
    static JsonObject saveService(Map<String, String> p, Store s) {
        JsonObject u = s.user(p);
        if (u == null) {
            return s.error(s.text("userNotFound"), "1");
        }
        for (String f : new String[]{"title", "price"}) {
            if (Store.empty(p.get(f))) {
                return s.error(s.text("fieldEmpty") + f, "1");
            }
        }
        if (categoryName(s, p.get("cat_id")).isEmpty()) {
            return s.error(s.text("serviceCategoryEmpty"), "1");
        }
        boolean add = Store.empty(p.get("id")) || "0".equals(p.get("id"));
        JsonObject g;
        if (add) {
            g = new JsonObject();
            g.addProperty("id", nextId(s, "services"));
            g.addProperty("user_id", Store.str(u, "id"));
            g.addProperty("add_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            g.add("images", new JsonArray());
            s.coll("services").add(g);
        } else {
            g = byId(s, p, "services");
            if (g == null) {
                return s.error(s.text("notFound"), "1");
            }
        }
        for (String f : new String[]{"title", "sub_title", "cat_id", "shop_cat_id", "brand_id", "attribute_id", "price",
                "cost_price", "market_price", "brief", "intro", "is_sale", "is_relation", "stationtype_id", "recommend"}) {
            if (p.containsKey(f)) {
                g.addProperty(f, p.get(f));
            }
        }
        if (p.containsKey("intro")) {
            g.addProperty("intro", keepPictures(s, p.get("server_url"), p.get("intro")));
        }
        JsonArray images = g.getAsJsonArray("images");
        java.util.List<String> gone = java.util.Arrays.asList(p.getOrDefault("image_arr", "").split(","));
        for (java.util.Iterator<JsonElement> it = images.iterator(); it.hasNext(); ) {
            if (gone.contains(Store.str(it.next().getAsJsonObject(), "image_id"))) {
                it.remove();
            }
        }
        if ("0".equals(p.get("image_id"))) {
            g.addProperty("image_id", "0");
            g.addProperty("url", "");
        }
        for (int i = 0; p.containsKey("fileName" + i); i++) {
            String url = p.get("fileName" + i);
            String id = nextImageId(s);
            if (i == 0 && (add || "0".equals(Store.str(g, "image_id")))) {
                g.addProperty("image_id", id);
                g.addProperty("url", url);
            } else {
                JsonObject img = new JsonObject();
                img.addProperty("image_id", id);
                img.addProperty("image_url", url);
                images.add(img);
            }
        }
        return s.ok(JsonNull.INSTANCE, u, s.text("saveOk"));
    }

    /** The text with each picture in it sent as "data:image/...;base64,..." kept as a file and replaced by its address. */
    static String keepPictures(Store s, String base, String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("data:image/(\\w+);base64,([A-Za-z0-9+/=\\s]+)").matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String url = s.upload(base, "intro." + m.group(1), java.util.Base64.getMimeDecoder().decode(m.group(2)));
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(url));
        }
        return m.appendTail(out).toString();
    }

    /** The user's record of {@code coll} whose id is the request's "id" (or the id given). */
    static JsonObject byId(Store s, Map<String, String> p, String coll, String... id) {
        String want = id.length > 0 ? id[0] : p.get("id");
        for (JsonObject r : s.mine(coll, p)) {
            if (Store.str(r, "id").equals(want)) {
                return r;
            }
        }
        return null;
    }

    /** The next free id of a collection. */
    static String nextId(Store s, String coll) {
        int max = 0;
        for (JsonElement e : s.coll(coll)) {
            max = Math.max(max, Store.intOr(Store.str(e.getAsJsonObject(), "id"), 0));
        }
        return String.valueOf(max + 1);
    }

    /**
     * Adds (empty "id") or edits (the user's record of that id) a record of {@code coll} from the
     * request's {@code fields}, each of which must be given. A new record has its add_time and is
     * listed closed (type "0": the station-type rows show their stations only when opened).
     */
    static JsonObject save(Store s, Map<String, String> p, String coll, String... fields) {
        JsonObject u = s.user(p);
        if (u == null) {
            return s.error(s.text("userNotFound"), "1");
        }
        for (String f : fields) {
            if (Store.empty(p.get(f)) || p.get(f).trim().isEmpty()) {
                return s.error(s.text("fieldEmpty") + f, "1");
            }
        }
        JsonObject r;
        if (Store.empty(p.get("id"))) {
            r = new JsonObject();
            r.addProperty("id", nextId(s, coll));
            r.addProperty("user_id", Store.str(u, "id"));
            r.addProperty("type", "0");
            r.addProperty("add_time", String.valueOf(System.currentTimeMillis()));
            s.coll(coll).add(r);
        } else {
            r = byId(s, p, coll);
            if (r == null) {
                return s.error(s.text("notFound"), "1");
            }
        }
        for (String f : fields) {
            r.addProperty(f, p.get(f));
        }
        return s.ok(JsonNull.INSTANCE, u, s.text("saveOk"));
    }

    /** Deletes the user's record of {@code coll} whose id is the request's "id". */
    static JsonObject drop(Store s, Map<String, String> p, String coll) {
        JsonObject r = byId(s, p, coll);
        if (r == null) {
            return s.error(s.text("notFound"), "1");
        }
        s.coll(coll).remove(r);
        return s.ok(JsonNull.INSTANCE, s.user(p), s.text("dropOk"));
    }
}
