// Stands in for the app maker's server: the vehicle-exam endpoints (see Endpoints).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Free-exam and WeiZhen applications ("examApplies", kind "free" or "weizhen") and exam records
 * ("exams") belong to the car's owner (user_id) and name the shop (shop_id) that applied or examined.
 */
final class ExamEndpoints {

    private ExamEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
        h.put("weihu/applyList", (p, s) -> applies(s, p, "free"));
        h.put("weihu/wz_applyList", (p, s) -> applies(s, p, "weizhen"));
        h.put("weihu/freeApply", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            if (Store.empty(p.get("phone")) || Store.empty(p.get("licence"))) {
                return s.error(s.text("applyFieldsEmpty"), "1");
            }
            JsonObject member = s.findUser(p.get("phone"));
            if (member == null) {
                return s.error(s.text("memberNotFound"), "1");
            }
            for (JsonObject r : OrderEndpoints.of(s, "examApplies", "shop_id", Store.str(u, "id"))) {
                if (p.get("licence").equals(Store.str(r, "licence")) && !"1".equals(Store.str(r, "status"))) {
                    return s.error(s.text("applyOpen"), "1");
                }
            }
            JsonObject car = first(OrderEndpoints.of(s, "cars", "licence", p.get("licence")));
            JsonObject r = new JsonObject();
            r.addProperty("id", nextId(s.coll("examApplies")));
            r.addProperty("kind", "free");
            r.addProperty("user_id", Store.str(member, "id"));
            r.addProperty("shop_id", Store.str(u, "id"));
            r.addProperty("name", Store.str(member, "true_name"));
            r.addProperty("phone", p.get("phone"));
            r.addProperty("licence", p.get("licence"));
            r.addProperty("car_id", Store.str(car, "id"));
            for (String k : new String[]{"VIN", "car_name", "car_model", "car_mileage", "model", "engine_mode"}) {
                r.addProperty(k, Store.str(car, k));
            }
            r.addProperty("exam_id", "");
            r.addProperty("appointment_time", "");
            r.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            r.addProperty("status", "3");
            r.addProperty("exam_img", "");
            r.addProperty("ewm_image", "");
            s.coll("examApplies").add(r);
            return s.ok(JsonNull.INSTANCE, u, s.text("applyOk"));
        });
        // a car with its exams (any signed-in user may look a car up, as the member statistics do)
        h.put("car/info", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            JsonObject car = first(OrderEndpoints.of(s, "cars", "id", p.get("car_id")));
            if (car == null) {
                return s.error(s.text("carUnknown"), "1");
            }
            JsonObject info = car.deepCopy();
            JsonArray checks = new JsonArray();
            for (JsonObject e : OrderEndpoints.of(s, "exams", "car_id", Store.str(car, "id"))) {
                JsonObject c = new JsonObject();
                for (String k : new String[]{"id", "add_time", "exam_img", "status"}) {
                    c.addProperty(k, Store.str(e, k));
                }
                checks.add(c);
            }
            info.add("checkLists", checks);
            return s.ok(info, u, "");
        });
        h.put("examination/info", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            JsonObject exam = exam(s, u, p.get("id"));
            return exam == null ? s.error(s.text("examUnknown"), "1") : s.ok(exam, u, "");
        });
        h.put("examination/userCarExamPic", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            JsonObject exam = exam(s, u, p.get("exam_id"));
            if (exam == null) {
                return s.error(s.text("examUnknown"), "1");
            }
            return s.ok(exam.has("report_images") ? exam.get("report_images") : new JsonArray(), u, "");
        });
    }

    /** The shop's applications of one kind, whose licence or phone holds the keyword, paged. */
    private static JsonObject applies(Store s, Map<String, String> p, String kind) {
        JsonObject u = s.user(p);
        if (u == null) {
            return s.error(s.text("userNotFound"), "1");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : OrderEndpoints.of(s, "examApplies", "shop_id", Store.str(u, "id"))) {
            if (kind.equals(Store.str(r, "kind")) && (OrderEndpoints.contains(r, "licence", p.get("keyword"))
                    || OrderEndpoints.contains(r, "phone", p.get("keyword")) || OrderEndpoints.contains(r, "VIN", p.get("keyword")))) {
                out.add(r);
            }
        }
        return s.ok(s.page(out, p), u, "");
    }

    /** An exam record that the user owns or examined. */
    static JsonObject exam(Store s, JsonObject u, String id) {
        for (JsonObject r : OrderEndpoints.of(s, "exams", "id", id)) {
            if (Store.str(u, "id").equals(Store.str(r, "user_id")) || Store.str(u, "id").equals(Store.str(r, "shop_id"))) {
                return r;
            }
        }
        return null;
    }

    static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** One more than the largest numeric id of a list. */
    static String nextId(JsonArray list) {
        long max = 0;
        for (JsonElement e : list) {
            try {
                max = Math.max(max, Long.parseLong(Store.str(e.getAsJsonObject(), "id")));
            } catch (NumberFormatException ignored) {
                // ids that are no numbers do not count
            }
        }
        return String.valueOf(max + 1);
    }
}
