// Stands in for the app maker's server: the facilitator-service and workplace endpoints (see Endpoints).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * A business user's shop certification ("shopAuth"), station types ("stationTypes") and stations
 * ("stations", each with the "type_id" of its type), all keyed by "user_id".
 */
final class ServiceEndpoints {

    private ServiceEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
        // ---- shop certification ----
        h.put("shop/authenticateInfo", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            JsonObject auth = s.mine("shopAuth", p).stream().findFirst().orElse(null);
            if (auth == null) {
                return s.error(s.text("notCertified"), "1");
            }
            return s.ok(auth, u, "");
        });

        // ---- station types ----
        h.put("stationType/lists", (p, s) -> Endpoints.list(s, p, "stationTypes"));
        h.put("goods/Relation", (p, s) -> Endpoints.list(s, p, "stationTypes"));
        h.put("stationType/save", (p, s) -> save(s, p, "stationTypes", "name", "work_time", "description"));
        h.put("stationType/drop", (p, s) -> drop(s, p, "stationTypes"));

        // ---- stations ----
        h.put("station/lists", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            JsonArray out = new JsonArray();
            for (JsonObject r : s.mine("stations", p)) {
                if (Store.str(r, "type_id").equals(p.get("id"))) {
                    out.add(r);
                }
            }
            return s.ok(out, u, "");
        });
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
     * request's {@code fields}, each of which must be given.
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
