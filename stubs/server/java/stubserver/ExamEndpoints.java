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
        h.put("weihu/freeApply", Endpoints.forUser((p, s, u) -> {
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
        }));
        // a car with its exams (any signed-in user may look a car up, as the member statistics do)
        h.put("car/info", Endpoints.forUser((p, s, u) -> {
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
        }));
        // ---- exam upload ----
        h.put("user/carInfo", Endpoints.forUser((p, s, u) -> {
            JsonObject car = first(OrderEndpoints.of(s, "cars", "id", p.get("car_id")));
            if (car == null) {
                return s.error(s.text("carUnknown"), "1");
            }
            JsonObject info = car.deepCopy();
            info.add("image_url", url(Store.str(car, "licence_img")));
            info.add("dash_board_url", url(Store.str(car, "dash_img")));
            return s.ok(info, u, "");
        }));
        // the safety check's pictures of one kind ("type" 1-10) for an appointment, replacing earlier ones
        h.put("car/upload_aqjc", Endpoints.forUser((p, s, u) -> {
            JsonArray pics = pictures(p);
            if (Store.empty(p.get("appointment_id")) || pics.size() == 0) {
                return s.error(s.text("fileEmpty"), "1");
            }
            JsonArray all = s.coll("safetyChecks");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject r = all.get(i).getAsJsonObject();
                if (p.get("appointment_id").equals(Store.str(r, "appointment_id")) && Store.str(r, "type").equals(p.get("type"))) {
                    all.remove(i);
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("appointment_id", p.get("appointment_id"));
            r.addProperty("type", p.getOrDefault("type", ""));
            r.add("images", pics);
            all.add(r);
            return s.ok(new JsonObject(), u, s.text("safaOk"));
        }));
        // the exam of a car for an application, an exam order or a pickup ("id"): held for review
        h.put("car/uploadMedical", Endpoints.forUser((p, s, u) -> {
            JsonObject car = first(OrderEndpoints.of(s, "cars", "id", p.get("carid")));
            if (car == null) {
                return s.error(s.text("carUnknown"), "1");
            }
            for (String k : new String[]{"name", "model", "mileage", "engine_mode", "licence", "driving_image", "dash_board"}) {
                if (!Store.empty(p.get(k))) {
                    car.addProperty(k, p.get(k));
                }
            }
            JsonObject exam = new JsonObject();
            String examId = nextId(s.coll("exams"));
            exam.addProperty("id", examId);
            exam.addProperty("car_id", Store.str(car, "id"));
            exam.addProperty("user_id", Store.str(car, "user_id"));
            exam.addProperty("shop_id", Store.str(u, "id"));
            exam.addProperty("licence", Store.str(car, "licence"));
            exam.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            exam.addProperty("status", "2");
            exam.addProperty("exam_img", "");
            exam.addProperty("type", p.getOrDefault("type", ""));
            exam.addProperty("exam_sn", "JC" + examId);
            exam.addProperty("regist_time", p.getOrDefault("regist_time", ""));
            exam.addProperty("issue_time", p.getOrDefault("issue_time", ""));
            exam.addProperty("suggest", "");
            exam.add("images", new JsonArray());
            JsonArray aqjc = new JsonArray();
            for (int type = 1; type <= 10; type++) {
                JsonArray kind = new JsonArray();
                for (JsonElement e : s.coll("safetyChecks")) {
                    JsonObject r = e.getAsJsonObject();
                    if (Store.str(r, "appointment_id").equals(p.get("id")) && String.valueOf(type).equals(Store.str(r, "type"))) {
                        kind = r.getAsJsonArray("images");
                    }
                }
                aqjc.add(kind);
            }
            exam.add("aqjc", aqjc);
            exam.add("report_images", pictures(p));
            s.coll("exams").add(exam);
            for (JsonObject r : OrderEndpoints.of(s, "examApplies", "id", p.get("id"))) {
                r.addProperty("exam_id", examId);
                r.addProperty("car_id", Store.str(car, "id"));
                r.addProperty("status", "2");
            }
            for (JsonObject r : OrderEndpoints.of(s, "examOrders", "appoint_id", p.get("id"))) {
                r.addProperty("exam_id", examId);
                r.addProperty("is_upload", "1");
                r.addProperty("states", "2");
                // an appointment made for a pickup: the pickup's exam is under review
                for (JsonObject pickup : OrderEndpoints.of(s, "pickups", "id", Store.str(r, "pickup_id"))) {
                    pickup.addProperty("exam_id", examId);
                    pickup.addProperty("check_status", "2");
                }
            }
            for (JsonObject r : OrderEndpoints.of(s, "pickups", "id", p.get("id"))) {
                r.addProperty("exam_id", examId);
                r.addProperty("check_status", "2");
                r.addProperty("car_status", "0");
            }
            JsonObject info = new JsonObject();
            info.addProperty("exam_id", examId);
            return s.ok(info, u, s.text("uploadMedicalOk"));
        }));
        h.put("examination/check", Endpoints.forUser((p, s, u) -> {
            return OrderEndpoints.of(s, "cars", "licence", p.get("licence")).isEmpty()
                    ? s.error(s.text("carUnknown"), "1") : s.ok(JsonNull.INSTANCE, u, "");
        }));
        // the car's ("licence" carries its id) first exam, for the exhaust analyser
        h.put("examination/firstCheck", Endpoints.forUser((p, s, u) -> {
            JsonObject firstExam = null;
            for (JsonObject e : OrderEndpoints.of(s, "exams", "car_id", p.get("licence"))) {
                if (firstExam == null || Long.parseLong(Store.str(e, "add_time")) < Long.parseLong(Store.str(firstExam, "add_time"))) {
                    firstExam = e;
                }
            }
            if (firstExam == null) {
                return s.error(s.text("noFirstExam"), "1");
            }
            JsonObject info = firstExam.has("exhaust") && firstExam.get("exhaust").isJsonObject()
                    ? firstExam.getAsJsonObject("exhaust").deepCopy() : new JsonObject();
            info.addProperty("DetTime", Store.str(firstExam, "add_time"));
            return s.ok(info, u, "");
        }));
        // the member's car of this licence (added when new) tied to the exam appointment
        h.put("car/bindCarWhenExam", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject member = first(OrderEndpoints.of(s, "users", "id", p.get("hy_user_id")));
            if (u == null || member == null) {
                return s.error(s.text("memberNotFound"), "1");
            }
            JsonObject car = carOf(s, member, p.get("licence"));
            if (car == null) {
                return s.error(s.text("carOfOther"), "1");
            }
            for (JsonObject r : OrderEndpoints.of(s, "examOrders", "appoint_id", p.get("appoint_id"))) {
                r.addProperty("car_id", Store.str(car, "id"));
                r.addProperty("licence", Store.str(car, "licence"));
            }
            for (JsonObject r : OrderEndpoints.of(s, "examApplies", "id", p.get("appoint_id"))) {
                r.addProperty("car_id", Store.str(car, "id"));
            }
            return s.ok(relate(car, p.get("appoint_id")), u, s.text("bindCarOk"));
        });
        // a pickup's member gets the car of this licence and an exam appointment at the shop
        h.put("pickup/addCarAlsoAppointment", Endpoints.forUser((p, s, u) -> {
            JsonObject pickup = null;
            for (JsonObject r : s.mine("pickups", p)) {
                if (Store.str(r, "id").equals(p.get("pickup_id"))) {
                    pickup = r;
                }
            }
            JsonObject member = pickup == null ? null : first(OrderEndpoints.of(s, "users", "id", Store.str(pickup, "member_id")));
            if (member == null) {
                return s.error(s.text("appointUnknown"), "1");
            }
            JsonObject car = carOf(s, member, p.get("licence"));
            if (car == null) {
                return s.error(s.text("carOfOther"), "1");
            }
            JsonObject appoint = new JsonObject();
            String id = nextId(s.coll("examOrders"));
            for (String k : new String[]{"id", "appoint_id"}) {
                appoint.addProperty(k, id);
            }
            appoint.addProperty("user_id", Store.str(member, "id"));
            appoint.addProperty("shop_id", Store.str(u, "id"));
            appoint.addProperty("car_id", Store.str(car, "id"));
            appoint.addProperty("licence", Store.str(car, "licence"));
            appoint.addProperty("phone", Store.str(member, "phone"));
            appoint.addProperty("tradesn", p.getOrDefault("tradeSn", ""));
            appoint.addProperty("pickup_id", Store.str(pickup, "id"));
            for (String k : new String[]{"exam_id", "exam_img", "appointment_time"}) {
                appoint.addProperty(k, "");
            }
            for (String k : new String[]{"is_upload", "is_scan", "is_free", "states", "status"}) {
                appoint.addProperty(k, "0");
            }
            s.coll("examOrders").add(appoint);
            pickup.addProperty("licence", Store.str(car, "licence"));
            pickup.addProperty("car_id", Store.str(car, "id"));
            return s.ok(relate(car, id), u, "");
        }));
        // ---- WeiZhen ----
        // the shop's WeiZhen figures (the screen only sends the request)
        h.put("weihu/wz_jcwxtjsj", Endpoints.forUser((p, s, u) -> {
            JsonObject info = new JsonObject();
            long done = 0;
            long all = 0;
            for (JsonObject r : OrderEndpoints.of(s, "examApplies", "shop_id", Store.str(u, "id"))) {
                if ("weizhen".equals(Store.str(r, "kind"))) {
                    all++;
                    done += "1".equals(Store.str(r, "status")) ? 1 : 0;
                }
            }
            info.addProperty("total", String.valueOf(all));
            info.addProperty("checked", String.valueOf(done));
            return s.ok(info, u, "");
        }));
        // the open WeiZhen application of a registered car's VIN at this shop, made when there is none
        h.put("weihu/wz_cxusedid", Endpoints.forUser((p, s, u) -> {
            JsonObject car = first(OrderEndpoints.of(s, "cars", "VIN", p.get("VIN")));
            if (car == null) {
                return s.error(s.text("vinUnknown"), "1");
            }
            JsonObject apply = null;
            for (JsonObject r : OrderEndpoints.of(s, "examApplies", "shop_id", Store.str(u, "id"))) {
                if ("weizhen".equals(Store.str(r, "kind")) && p.get("VIN").equals(Store.str(r, "VIN")) && !"1".equals(Store.str(r, "status"))) {
                    apply = r;
                }
            }
            if (apply == null) {
                apply = new JsonObject();
                apply.addProperty("id", nextId(s.coll("examApplies")));
                apply.addProperty("kind", "weizhen");
                apply.addProperty("user_id", Store.str(car, "user_id"));
                apply.addProperty("shop_id", Store.str(u, "id"));
                JsonObject owner = first(OrderEndpoints.of(s, "users", "id", Store.str(car, "user_id")));
                apply.addProperty("name", Store.str(owner, "true_name"));
                apply.addProperty("phone", Store.str(owner, "phone"));
                apply.addProperty("car_id", Store.str(car, "id"));
                for (String k : new String[]{"licence", "VIN", "car_name", "car_model", "car_mileage", "model", "engine_mode"}) {
                    apply.addProperty(k, Store.str(car, k));
                }
                for (String k : new String[]{"exam_id", "appointment_time", "exam_img", "ewm_image"}) {
                    apply.addProperty(k, "");
                }
                apply.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
                apply.addProperty("status", "3");
                s.coll("examApplies").add(apply);
            }
            JsonObject info = new JsonObject();
            info.addProperty("id", Store.str(apply, "id"));
            return s.ok(info, u, "");
        }));
        // the WeiZhen exam of the application ("used_id"): held for review
        h.put("weihu/wz_ytjk", Endpoints.forUser((p, s, u) -> {
            JsonObject apply = null;
            for (JsonObject r : OrderEndpoints.of(s, "examApplies", "shop_id", Store.str(u, "id"))) {
                if (Store.str(r, "id").equals(p.get("used_id")) && "weizhen".equals(Store.str(r, "kind"))) {
                    apply = r;
                }
            }
            if (apply == null || !Store.str(apply, "VIN").equals(p.get("VIN"))) {
                return s.error(s.text("appointUnknown"), "1");
            }
            JsonObject exam = new JsonObject();
            String examId = nextId(s.coll("exams"));
            exam.addProperty("id", examId);
            exam.addProperty("car_id", Store.str(apply, "car_id"));
            exam.addProperty("user_id", Store.str(apply, "user_id"));
            exam.addProperty("shop_id", Store.str(u, "id"));
            exam.addProperty("licence", Store.str(apply, "licence"));
            exam.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            exam.addProperty("status", "2");
            exam.addProperty("exam_img", "");
            exam.addProperty("exam_sn", "WZ" + examId);
            exam.addProperty("suggest", "");
            exam.add("images", new JsonArray());
            exam.add("aqjc", new JsonArray());
            exam.add("report_images", pictures(p));
            s.coll("exams").add(exam);
            apply.addProperty("exam_id", examId);
            apply.addProperty("status", "2");
            JsonObject info = new JsonObject();
            info.addProperty("exam_id", examId);
            return s.ok(info, u, s.text("uploadMedicalOk"));
        }));
        // ---- Baidu OCR (Constants.OCR_URL): a token, and recognition that finds no words ----
        h.put("showapi/token", (p, s) -> {
            // Any non-empty client_id and client_secret pair gets a token here, unlike Baidu's
            // token service, which only issues one for the key pair of a registered application.
            if (Store.empty(p.get("client_id")) || Store.empty(p.get("client_secret"))) {
                return s.error("unknown client", "1");
            }
            JsonObject token = new JsonObject();
            token.addProperty("access_token", java.util.UUID.randomUUID().toString());
            // A token stays valid in this stub for as long as the server runs, since nothing
            // removes it from "ocrTokens"; Baidu rejects a token once expires_in seconds have
            // passed.
            token.addProperty("expires_in", 2592000);
            s.coll("ocrTokens").add(token.get("access_token"));
            return s.ok(token, null, "");
        });
        // Only the access_token is checked and the sent image is never read, so a valid token
        // always gets an empty words_result, unlike Baidu's VIN and general OCR, which return the
        // text lines found in the image.
        StubServer.Handler recognise = (p, s) -> {
            JsonObject r = new JsonObject();
            if (!s.coll("ocrTokens").contains(new com.google.gson.JsonPrimitive(p.getOrDefault("access_token", "")))) {
                r.addProperty("error_code", 110);
                r.addProperty("error_msg", "Access token invalid or no longer valid");
                return r;
            }
            r.addProperty("log_id", System.nanoTime());
            r.addProperty("words_result_num", 0);
            r.add("words_result", new JsonArray());
            return r;
        };
        h.put("showapi/vin_code", recognise);
        h.put("showapi/general_basic", recognise);
        h.put("examination/info", Endpoints.forUser((p, s, u) -> {
            JsonObject exam = exam(s, u, p.get("id"));
            return exam == null ? s.error(s.text("examUnknown"), "1") : s.ok(exam, u, "");
        }));
        h.put("examination/userCarExamPic", Endpoints.forUser((p, s, u) -> {
            JsonObject exam = exam(s, u, p.get("exam_id"));
            if (exam == null) {
                return s.error(s.text("examUnknown"), "1");
            }
            return s.ok(exam.has("report_images") ? exam.get("report_images") : new JsonArray(), u, "");
        }));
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

    /** An image address as the app's Image model reads it. */
    private static JsonObject url(String address) {
        JsonObject o = new JsonObject();
        o.addProperty("url", address);
        return o;
    }

    /** The file parts of a request ("fileName0", "fileName1", ...) as pictures. */
    private static JsonArray pictures(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (int i = 0; p.containsKey("fileName" + i); i++) {
            JsonObject pic = new JsonObject();
            pic.addProperty("imgurl", p.get("fileName" + i));
            out.add(pic);
        }
        return out;
    }

    /** The member's car of a licence, added when there is none; null when the licence is another's car. */
    private static JsonObject carOf(Store s, JsonObject member, String licence) {
        if (Store.empty(licence)) {
            return null;
        }
        JsonObject car = first(OrderEndpoints.of(s, "cars", "licence", licence));
        if (car != null) {
            return Store.str(member, "id").equals(Store.str(car, "user_id")) ? car : null;
        }
        car = new JsonObject();
        car.addProperty("id", nextId(s.coll("cars")));
        car.addProperty("user_id", Store.str(member, "id"));
        car.addProperty("licence", licence);
        car.addProperty("username", Store.str(member, "username"));
        car.addProperty("phone", Store.str(member, "phone"));
        for (String k : new String[]{"name", "model", "mileage", "engine_mode", "VIN", "driving_image", "dash_board", "licence_img", "dash_img"}) {
            car.addProperty(k, "");
        }
        s.coll("cars").add(car);
        return car;
    }

    /** OrderRelateCarModel: the car and the appointment it is tied to. */
    private static JsonObject relate(JsonObject car, String appointId) {
        JsonObject o = new JsonObject();
        o.addProperty("car_id", Store.str(car, "id"));
        o.addProperty("carAppointmentId", appointId);
        o.addProperty("licence", Store.str(car, "licence"));
        return o;
    }

    /** An exam record that the user owns or examined, or any for a city, province or area centre (ident). */
    static JsonObject exam(Store s, JsonObject u, String id) {
        for (JsonObject r : OrderEndpoints.of(s, "exams", "id", id)) {
            if (Store.str(u, "id").equals(Store.str(r, "user_id")) || Store.str(u, "id").equals(Store.str(r, "shop_id"))
                    || !Store.str(u, "ident").isEmpty()) {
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
