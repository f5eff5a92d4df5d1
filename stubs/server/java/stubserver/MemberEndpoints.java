// Stands in for the app maker's server: the member, membership and statistics endpoints (see Endpoints).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Data: "huijiMembers" (the members of a huiji user, with their counts tag1..tag4), "memberStats"
 * (a user's monthly counts per statistic tag, per car or with carid "" for the whole),
 * "statDates" (the twelve month labels), "huiji" (membership records, one per user) and
 * "images" (uploaded pictures).
 */
final class MemberEndpoints {

    /** The record fields a membership form sends, by the part names of putApplyHuiji / saveEditHuiji. */
    private static final String[][] FORM = {
            {"truename", "true_name"}, {" identity_card", "identity_card"}, {"addr", "addr"}, {"mobile", "mobile"},
            {"one_level", "province"}, {"two_level", "city"}, {"three_level", "area"}, {"type", "type"},
            {"license_num", "license_num"}, {"bank_apply", "bank_apply"}, {"bank_name", "bank_name"},
            {"bank_id", "bank_id"}, {"is_send", "is_send"}, {"bank_pic", "bank_pic"}, {"head_img", "head_img"},
            {"identity_card_image_front", "identity_card_image_front"},
            {"identity_card_image_back", "identity_card_image_back"}, {"license_img", "license_img"}};

    /** Image fields of a record and the picture objects a reply carries for them. */
    private static final String[][] IMAGES = {
            {"head_img", "url"}, {"identity_card_image_front", "identity_card_image_front_url"},
            {"identity_card_image_back", "identity_card_image_back_url"}, {"bank_pic", "bank_pic_url"},
            {"license_img", "license_img_url"}, {"bank_apply", "bank_apply_url"}};

    /** The names of a car's statistic tags 1-4, as MemberstatisticsActivity labels them. */
    private static final String[] CAR_TAGS = {"产品购买数量", "已使用产品支数", "套餐购买数量", "预约取货数量"};

    private MemberEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
        // tag picks the count a list is ordered by (1 orders, 2 used products, 3 money, 4 package buys)
        // and shown as "rand"; sort "2" ascending, else descending; keyword matches phone or licence.
        h.put("userCount/huijiList", Endpoints.forUser((p, s, u) -> {
            String tag = Store.empty(p.get("tag")) ? "1" : p.get("tag");
            String keyword = p.getOrDefault("keyword", "");
            List<JsonObject> list = s.mine("huijiMembers", p).stream()
                    .filter(m -> keyword.isEmpty() || Store.str(m, "phone").contains(keyword)
                            || Store.str(m, "licence").contains(keyword))
                    .collect(Collectors.toList());
            Comparator<JsonObject> byTag = Comparator.comparingDouble(m -> number(Store.str(m, "tag" + tag)));
            list.sort("2".equals(p.get("sort")) ? byTag : byTag.reversed());
            JsonArray page = s.page(list, p);
            for (JsonElement e : page) {
                e.getAsJsonObject().addProperty("rand", Store.str(e.getAsJsonObject(), "tag" + tag));
            }
            return s.ok(page, u, "");
        }));
        // code "1": one car's counts (tags 1-4), code "2": the user's totals (tags 5-9).
        h.put("userCount/num2", Endpoints.forUser((p, s, u) -> {
            String carid = p.getOrDefault("carid", "");
            int first = "1".equals(p.get("code")) ? 1 : 5;
            int last = first == 1 ? 4 : 9;
            JsonObject data = new JsonObject();
            for (int t = first; t <= last; t++) {
                data.addProperty("tag" + t, String.valueOf(sum(stat(s, u, carid, String.valueOf(t)))));
            }
            JsonArray listdata = new JsonArray();
            JsonObject rec = stat(s, u, carid, p.getOrDefault("tag", ""));
            if (rec != null) {
                JsonArray nums = rec.getAsJsonArray("nums");
                JsonArray dates = s.coll("statDates");
                for (int i = 0; i < nums.size(); i++) {
                    JsonObject d = new JsonObject();
                    d.addProperty("date", dates.get(i).getAsString());
                    d.addProperty("date_num", nums.get(i).getAsString());
                    listdata.add(d);
                }
            }
            JsonObject info = new JsonObject();
            info.add("data", data);
            info.add("listdata", listdata);
            return s.ok(info, u, "");
        }));
        // putHeadImg: any picture the app uploads (the membership form's, the exam upload's)
        h.put("user/upload", Endpoints.forUser((p, s, u) -> {
            if (Store.empty(p.get("fileName"))) {
                return s.error(s.text("imageMissing"), "1");
            }
            JsonArray images = s.coll("images");
            int last = 9000;
            for (JsonElement e : images) {
                last = Math.max(last, (int) number(Store.str(e.getAsJsonObject(), "image_id")));
            }
            JsonObject img = new JsonObject();
            img.addProperty("image_id", String.valueOf(last + 1));
            img.addProperty("user_id", Store.str(u, "id"));
            img.addProperty("imgurl", p.get("fileName"));
            images.add(img);
            return s.ok(img.deepCopy(), u, s.text("uploadOk"));
        }));
        h.put("userAuthen/huijiInfo", Endpoints.forUser((p, s, u) -> {
            List<JsonObject> mine = s.mine("huiji", p);
            if (mine.isEmpty()) {
                return s.error(s.text("huijiNone"), "1");
            }
            JsonObject info = mine.get(0).deepCopy();
            for (String[] f : IMAGES) {
                JsonObject url = new JsonObject();
                JsonObject img = image(s, Store.str(info, f[0]));
                if (img != null) {
                    url.addProperty("url", Store.str(img, "imgurl"));
                }
                info.add(f[1], url);
            }
            return s.ok(info, u, "");
        }));
        // The page of a member's car (carid, user_id: the member) that the region's 公益使者管理 page links:
        // the car's totals of tags 1-4 as MemberstatisticsActivity shows them.
        h.put("phoneweb/associator/individualStatistics", (p, s) -> {
            JsonObject u = s.user(p);
            String carid = p.getOrDefault("carid", "");
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>车辆数据统计</title></head><body>");
            for (JsonObject car : OrderEndpoints.of(s, "cars", "id", carid)) {
                if (u != null && Store.str(u, "id").equals(Store.str(car, "user_id"))) {
                    html.append("<h1>").append(Store.str(u, "true_name")).append(" ").append(Store.str(car, "licence")).append("</h1><ul>");
                    for (int t = 1; t <= CAR_TAGS.length; t++) {
                        html.append("<li>").append(CAR_TAGS[t - 1]).append(" ").append(sum(stat(s, u, carid, String.valueOf(t)))).append("</li>");
                    }
                    html.append("</ul>");
                }
            }
            return StubServer.Page.html(html.append("</body></html>").toString());
        });
        h.put("user/applyHuiji", Endpoints.forUser((p, s, u) -> {
            if (Store.empty(p.get("truename")) || Store.empty(p.get("mobile"))) {
                return s.error(s.text("huijiFieldsMissing"), "1");
            }
            if (!s.mine("huiji", p).isEmpty()) {
                return s.error(s.text("huijiExists"), "1");
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("id", String.valueOf(3001 + s.coll("huiji").size()));
            rec.addProperty("user_id", Store.str(u, "id"));
            rec.addProperty("is_send", "0");
            rec.addProperty("license_indate", "0");
            for (String[] f : IMAGES) {
                rec.addProperty(f[0], "0");
            }
            fill(rec, p);
            s.coll("huiji").add(rec);
            // an applicant under review: not yet a huiji member, its data submitted
            u.addProperty("is_huiji", "0");
            u.addProperty("user_source", "1");
            return s.ok(JsonNull.INSTANCE, u, s.text("huijiApplied"));
        }));
        h.put("userAuthen/saveEditHuiji", Endpoints.forUser((p, s, u) -> {
            JsonObject rec = null;
            for (JsonObject r : s.mine("huiji", p)) {
                if (Store.str(r, "id").equals(p.get("id"))) {
                    rec = r;
                }
            }
            if (rec == null) {
                return s.error(s.text("huijiNone"), "1");
            }
            if (p.containsKey("mobile") && Store.empty(p.get("mobile"))) {
                return s.error(s.text("phoneEmpty"), "1");
            }
            fill(rec, p);
            return s.ok(JsonNull.INSTANCE, u, s.text("huijiSaved"));
        }));
    }

    /** Copies the form parts the request carries into the record (sex text to its code, the licence date to seconds at noon UTC). */
    private static void fill(JsonObject rec, Map<String, String> p) {
        for (String[] f : FORM) {
            if (p.containsKey(f[0])) {
                rec.addProperty(f[1], p.get(f[0]));
            }
        }
        if (p.containsKey("sex")) {
            rec.addProperty("sex", "女".equals(p.get("sex")) ? "2" : "男".equals(p.get("sex")) ? "1" : "0");
        }
        if (!Store.empty(p.get("license_indate"))) {
            try {
                rec.addProperty("license_indate", String.valueOf(
                        LocalDate.parse(p.get("license_indate")).atTime(12, 0).toEpochSecond(ZoneOffset.UTC)));
            } catch (DateTimeParseException e) {
                rec.addProperty("license_indate", "0");
            }
        }
    }

    private static JsonObject image(Store s, String id) {
        for (JsonElement e : s.coll("images")) {
            if (!Store.empty(id) && id.equals(Store.str(e.getAsJsonObject(), "image_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's counts of a tag (carid ""), or a car's, whoever asks for them (the region opens its members' cars too). */
    private static JsonObject stat(Store s, JsonObject u, String carid, String tag) {
        for (JsonElement e : s.coll("memberStats")) {
            JsonObject r = e.getAsJsonObject();
            if ((!carid.isEmpty() || Store.str(u, "id").equals(Store.str(r, "user_id"))) && carid.equals(Store.str(r, "carid"))
                    && tag.equals(Store.str(r, "tag"))) {
                return r;
            }
        }
        return null;
    }

    private static int sum(JsonObject rec) {
        int sum = 0;
        for (JsonElement n : rec == null ? new JsonArray() : rec.getAsJsonArray("nums")) {
            sum += n.getAsInt();
        }
        return sum;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
