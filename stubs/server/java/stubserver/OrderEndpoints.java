// Stands in for the app maker's server: the order-centre, gift-pack, pickup and exam-appointment endpoints (see Endpoints).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Gift-pack applications ("giftOrders") and pickup appointments ("pickups") belong to the shop that
 * serves them (user_id); a pickup also names the member who booked it (member_id). Exam appointments
 * ("examOrders") belong to the member (user_id) and name their shop (shop_id).
 */
final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
        // ---- shop side ----
        h.put("user/giftApplyLists", Endpoints.forUser((p, s, u) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : s.mine("giftOrders", p, "status")) {
                if (contains(r, "licence", p.get("licence")) && contains(r, "phone", p.get("phone"))
                        && day(Store.str(r, "add_time"), p.get("time"))) {
                    out.add(r);
                }
            }
            return s.ok(s.page(out, p), u, "");
        }));
        h.put("pickup/pick_appointment", Endpoints.forUser((p, s, u) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : s.mine("pickups", p)) {
                String code = p.get("pickup_id");
                if (inTypes(r, p.get("type[]")) && (contains(r, "licence", p.get("keyword")) || contains(r, "ordersn", p.get("keyword")))
                        && (Store.empty(code) || code.equals(Store.str(r, "id")) || code.equals(Store.str(r, "ordersn")))) {
                    out.add(r);
                }
            }
            return s.ok(s.page(out, p), u, "");
        }));
        h.put("order/carExamOrderList", Endpoints.forUser((p, s, u) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : of(s, "examOrders", "shop_id", Store.str(u, "id"))) {
                // tab "1": examined and its voucher scanned; tab "0": all others
                boolean done = "1".equals(Store.str(r, "is_scan"));
                if (done == "1".equals(p.get("states")) && contains(r, "licence", p.get("keyword"))
                        && (Store.empty(p.get("appoint_id")) || p.get("appoint_id").equals(Store.str(r, "appoint_id")))) {
                    out.add(r);
                }
            }
            return s.ok(s.page(out, p), u, "");
        }));
        h.put("user/checkLists", Endpoints.forUser((p, s, u) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : of(s, "examOrders", "shop_id", Store.str(u, "id"))) {
                // tab 1: examined; tab 0: to examine, under review ("2") or sent back ("3")
                if ("1".equals(Store.str(r, "states")) == "1".equals(p.get("states")) && contains(r, "licence", p.get("licence"))
                        && contains(r, "phone", p.get("phone")) && (Store.empty(p.get("time")) || Store.str(r, "appointment_time").startsWith(p.get("time")))) {
                    out.add(r);
                }
            }
            return s.ok(s.page(out, p), u, "");
        }));
        // the member's appointment code scanned at the shop (a GET with the shop's name and password): checked in
        h.put("appointment/doCheck", (p, s) -> {
            JsonObject u = s.findUser(p.get("username"));
            if (u == null || !Store.passwordMatches(u, p.get("password"))) {
                return s.error(s.text("passwordWrong"), "1");
            }
            for (JsonObject r : of(s, "examOrders", "shop_id", Store.str(u, "id"))) {
                if (Store.str(r, "appoint_id").equals(p.get("appoint_id"))) {
                    if (!"0".equals(Store.str(r, "status"))) {
                        return s.error(s.text("appointChecked"), "1");
                    }
                    r.addProperty("status", "1");
                    return s.ok(JsonNull.INSTANCE, u, s.text("appointCheckOk"));
                }
            }
            return s.error(s.text("appointUnknown"), "1");
        });
        // the scanned appointment's voucher is redeemed for the order it was scanned for
        h.put("voucher/hbVoucherBonus", Endpoints.forUser((p, s, u) -> {
            JsonObject r = null;
            for (JsonObject o : of(s, "examOrders", "shop_id", Store.str(u, "id"))) {
                if (Store.str(o, "appoint_id").equals(p.get("appoint_id"))) {
                    r = o;
                }
            }
            if (r == null) {
                return s.error(s.text("appointUnknown"), "1");
            }
            if (!Store.empty(p.get("item_id")) && !p.get("item_id").equals(p.get("appoint_id"))) {
                return s.error(s.text("voucherMismatch"), "1");
            }
            if ("1".equals(Store.str(r, "is_scan"))) {
                return s.error(s.text("voucherUsed"), "1");
            }
            r.addProperty("is_scan", "1");
            return s.ok(JsonNull.INSTANCE, u, s.text("voucherOk"));
        }));

        // ---- member side ----
        h.put("user/mypick_appointment", Endpoints.forUser((p, s, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : of(s, "pickups", "member_id", Store.str(u, "id"))) {
                out.add(memberView(r));
            }
            return s.ok(out, u, "");
        }));
        h.put("user/pick_appointment", Endpoints.forUser((p, s, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : of(s, "pickups", "member_id", Store.str(u, "id"))) {
                if (inTypes(r, p.get("type[]")) && contains(r, "ordersn", p.get("trade_id")) && contains(r, "phone", p.get("phone"))
                        && (Store.empty(p.get("pickup_time")) || Store.str(r, "add_time").startsWith(p.get("pickup_time")))) {
                    out.add(memberView(r));
                }
            }
            return s.ok(out, u, "");
        }));
        h.put("user/myCheckLists", (p, s) -> list(s, p));
        h.put("appointment/appointInfo", Endpoints.forUser((p, s, u) -> {
            for (JsonObject r : s.mine("examOrders", p)) {
                if (Store.str(r, "appoint_id").equals(p.get("appointId"))) {
                    return s.ok(r, u, "");
                }
            }
            return s.error(s.text("appointUnknown"), "1");
        }));
    }

    private static JsonObject list(Store s, Map<String, String> p) {
        JsonObject u = s.user(p);
        if (u == null) {
            return s.error(s.text("userNotFound"), "1");
        }
        JsonArray out = new JsonArray();
        s.mine("examOrders", p).forEach(out::add);
        return s.ok(out, u, "");
    }

    /** Records of a list whose field equals the value. */
    static List<JsonObject> of(Store s, String coll, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.coll(coll)) {
            if (!Store.empty(value) && value.equals(Store.str(e.getAsJsonObject(), field))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** An empty filter or a field that holds the filter text. */
    static boolean contains(JsonObject r, String field, String filter) {
        return Store.empty(filter) || Store.str(r, field).contains(filter);
    }

    /** The order states asked for ("type[]", comma-separated), or all. */
    private static boolean inTypes(JsonObject r, String types) {
        return Store.empty(types) || Arrays.asList(types.split(",")).contains(Store.str(r, "status"));
    }

    /** A millisecond time on the day "yyyy-M-d" (the app's date picker), or no day asked. */
    private static boolean day(String millis, String day) {
        if (Store.empty(day)) {
            return true;
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d");
            return in.format(new Date(Long.parseLong(millis))).equals(in.format(in.parse(day)));
        } catch (Exception e) {
            return false;
        }
    }

    /** A pickup as the member's lists show it: its kind as text. */
    private static JsonObject memberView(JsonObject r) {
        JsonObject v = r.deepCopy();
        v.addProperty("type", Store.str(r, "type_name"));
        return v;
    }
}
