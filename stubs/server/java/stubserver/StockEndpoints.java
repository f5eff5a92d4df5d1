// Stands in for the app maker's server: the stock, transfer, stock-check, outbound and delivery endpoints (see Endpoints).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stock data of data.json: "warehouses" (one per user: id, user_id, level 2 province, 3 city,
 * 4 region, 5 shop, name), "products" (mat_cod, mat_name, batch_number, unit, ...) and "stockCodes"
 * (code as scanned, mat_cod, user_id of the holder; "" while in transit or after leaving the stock).
 * "callouts" are transfers: fbillno (also their id), user_id and out_name (sender), into_user_id and
 * into_name (receiver), opt_name, time, status (draft, 在途, 入库), lines (codes sent) and in_lines
 * (codes received).
 */
final class StockEndpoints {

    private StockEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
        // ---- callout (调出) ----
        h.put("diaochu/diaoChuList", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            return s.ok(s.page(callouts(s, Store.str(u, "id"), true, "", ""), p), u, "");
        });
        h.put("diaochu/diaoChuDetailList", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            return s.ok(s.page(callouts(s, Store.str(u, "id"), true, p.get("time"), p.get("flag")), p), u, "");
        });
        h.put("diaochu/diaoChuItems", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            // The sender is the user's own warehouse of the chosen level.
            JsonArray out = new JsonArray();
            for (JsonObject w : objects(s.coll("warehouses"))) {
                if (Store.str(w, "level").equals(p.get("flag_o")) && Store.str(w, "user_id").equals(Store.str(u, "id"))) {
                    out.add(item(w));
                }
            }
            return s.ok(out, u, "");
        });
        h.put("diaochu/diaoRuItems", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            // The receivers: every other warehouse of the chosen level.
            JsonArray out = new JsonArray();
            for (JsonObject w : objects(s.coll("warehouses"))) {
                if (Store.str(w, "level").equals(p.get("flag_i")) && !Store.str(w, "user_id").equals(p.get("out_id"))) {
                    out.add(item(w));
                }
            }
            return s.ok(out, u, "");
        });
        h.put("diaochu/diaoChuBillno", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            JsonObject out = warehouse(s, "name", p.get("out_name"));
            JsonObject in = warehouse(s, "name", p.get("into_name"));
            if (out == null || in == null || out == in) {
                return s.error(s.text("warehouseChoose"), "1");
            }
            JsonObject bill = new JsonObject();
            String no = "DC" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                    + String.format("%04d", s.coll("callouts").size() + 1);
            bill.addProperty("fbillno", no);
            bill.addProperty("user_id", Store.str(u, "id"));
            bill.addProperty("out_name", Store.str(out, "name"));
            bill.addProperty("into_user_id", Store.str(in, "user_id"));
            bill.addProperty("into_name", Store.str(in, "name"));
            bill.addProperty("opt_name", Store.str(u, "true_name"));
            bill.addProperty("time", now());
            bill.addProperty("status", "draft");
            bill.add("lines", new JsonArray());
            bill.add("in_lines", new JsonArray());
            s.coll("callouts").add(bill);
            return s.ok(new JsonPrimitive(no), u, "");
        });
        h.put("diaochu/diaoChuScan", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            JsonObject out = warehouse(s, "name", p.get("out_name"));
            JsonObject c = stockCode(s, p.get("code"));
            if (c == null || out == null || !Store.str(c, "user_id").equals(Store.str(out, "user_id"))) {
                return s.error(s.text("codeNotInWarehouse"), "1");
            }
            if (billHolding(s, p.get("code"), "lines") != null) {
                return s.error(s.text("codeScanned"), "1");
            }
            JsonObject pr = product(s, Store.str(c, "mat_cod"));
            JsonObject info = new JsonObject();
            info.addProperty("code", p.get("code"));
            info.addProperty("mat_cod", Store.str(pr, "mat_cod"));
            info.addProperty("mat_name", Store.str(pr, "mat_name"));
            info.addProperty("batch_number", Store.str(pr, "batch_number"));
            info.addProperty("num", "1");
            info.addProperty("out_name", Store.str(out, "name"));
            info.addProperty("ordersn_num", String.valueOf(held(s, Store.str(out, "user_id"), Store.str(pr, "mat_cod")).size()));
            return s.ok(info, u, "");
        });
        h.put("diaochu/diaoChuClickEnterV2", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject bill = bill(s, p.get("id"));
            if (u == null || bill == null || !"draft".equals(Store.str(bill, "status"))) {
                return s.error(s.text("billNotFound"), "1");
            }
            JsonObject c = stockCode(s, p.get("code"));
            JsonObject out = warehouse(s, "name", Store.str(bill, "out_name"));
            if (c == null || !Store.str(c, "user_id").equals(Store.str(out, "user_id"))) {
                return s.error(s.text("codeNotInWarehouse"), "1");
            }
            if (billHolding(s, p.get("code"), "lines") != null) {
                return s.error(s.text("codeScanned"), "1");
            }
            bill.getAsJsonArray("lines").add(p.get("code"));
            return s.ok(JsonNull.INSTANCE, u, s.text("saved"));
        });
        h.put("diaochu/diaoChuDel", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject bill = bill(s, p.get("id"));
            if (u == null || bill == null || !"draft".equals(Store.str(bill, "status"))) {
                return s.error(s.text("billNotFound"), "1");
            }
            s.coll("callouts").remove(bill);
            return s.ok(JsonNull.INSTANCE, u, s.text("cleared"));
        });
        h.put("diaochu/diaoChuOKV2", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject bill = bill(s, p.get("id"));
            if (u == null || bill == null || !"draft".equals(Store.str(bill, "status"))) {
                return s.error(s.text("billNotFound"), "1");
            }
            if (bill.getAsJsonArray("lines").size() == 0) {
                return s.error(s.text("nothingScanned"), "1");
            }
            // The codes leave the sender and travel with the bill until the receiver enters them.
            for (JsonElement code : bill.getAsJsonArray("lines")) {
                move(s, code.getAsString(), "", "调拨出库 " + Store.str(bill, "fbillno"), u);
            }
            bill.addProperty("status", "在途");
            bill.addProperty("time", now());
            return s.ok(JsonNull.INSTANCE, u, s.text("calloutSent"));
        });
        h.put("diaochu/diaoChuScanListV2", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject bill = bill(s, !Store.empty(p.get("fbillno")) ? p.get("fbillno") : p.get("id"));
            if (u == null || bill == null) {
                return s.error(s.text("billNotFound"), "1");
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Integer> e : countByProduct(s, bill.getAsJsonArray("lines")).entrySet()) {
                JsonObject pr = product(s, e.getKey());
                JsonObject r = new JsonObject();
                r.addProperty("mat_cod", e.getKey());
                r.addProperty("mat_name", Store.str(pr, "mat_name"));
                r.addProperty("pro_num", Store.str(pr, "batch_number"));
                r.addProperty("warehouse_name", Store.str(bill, "out_name"));
                r.addProperty("actual_num", String.valueOf(e.getValue()));
                r.addProperty("differ_num", "0");
                r.addProperty("from_num", String.valueOf(e.getValue()));
                out.add(r);
            }
            return s.ok(out, u, "");
        });

        // ---- allocation-in (调入) ----
        h.put("diaoRu/diaoRuList", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            return s.ok(s.page(callouts(s, Store.str(u, "id"), false, "", ""), p), u, "");
        });
        h.put("diaoRu/diaoRuDetailList", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            return s.ok(s.page(callouts(s, Store.str(u, "id"), false, p.get("time"), p.get("click_btn")), p), u, "");
        });
        h.put("diaoRu/diaoRuScan", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject bill = incoming(s, u, p.get("fbillno"));
            if (bill == null) {
                return s.error(s.text("billNotFound"), "1");
            }
            if (!contains(bill.getAsJsonArray("lines"), p.get("code"))) {
                return s.error(s.text("codeNotInBill"), "1");
            }
            if (contains(bill.getAsJsonArray("in_lines"), p.get("code"))) {
                return s.error(s.text("codeScanned"), "1");
            }
            JsonObject pr = product(s, Store.str(stockCode(s, p.get("code")), "mat_cod"));
            JsonObject info = new JsonObject();
            info.addProperty("mat_code", Store.str(pr, "mat_cod"));
            info.addProperty("mat_name", Store.str(pr, "mat_name"));
            info.addProperty("transport_num", "1");
            info.addProperty("batch_number", Store.str(pr, "batch_number"));
            return s.ok(info, u, "");
        });
        h.put("diaoRu/diaoRuClickEnterV2", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject bill = incoming(s, u, p.get("fbillno"));
            if (bill == null) {
                return s.error(s.text("billNotFound"), "1");
            }
            if (!contains(bill.getAsJsonArray("lines"), p.get("code"))) {
                return s.error(s.text("codeNotInBill"), "1");
            }
            if (contains(bill.getAsJsonArray("in_lines"), p.get("code"))) {
                return s.error(s.text("codeScanned"), "1");
            }
            bill.getAsJsonArray("in_lines").add(p.get("code"));
            return s.ok(JsonNull.INSTANCE, u, s.text("saved"));
        });
        h.put("diaoRu/diaoRuDel", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject bill = incoming(s, u, p.get("fbillno"));
            if (bill == null) {
                return s.error(s.text("billNotFound"), "1");
            }
            bill.add("in_lines", new JsonArray());
            return s.ok(JsonNull.INSTANCE, u, s.text("cleared"));
        });
        h.put("diaoRu/diaoRuClickOKV2", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject bill = incoming(s, u, p.get("fbillno"));
            if (bill == null) {
                return s.error(s.text("billNotFound"), "1");
            }
            if (bill.getAsJsonArray("in_lines").size() == 0) {
                return s.error(s.text("nothingScanned"), "1");
            }
            for (JsonElement code : bill.getAsJsonArray("in_lines")) {
                move(s, code.getAsString(), Store.str(u, "id"), "调拨入库 " + Store.str(bill, "fbillno"), u);
            }
            bill.addProperty("status", "入库");
            return s.ok(JsonNull.INSTANCE, u, s.text("allocationIn"));
        });
        h.put("diaoRu/diaoRuScanListV2", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject bill = bill(s, p.get("fbillno"));
            if (u == null || bill == null) {
                return s.error(s.text("billNotFound"), "1");
            }
            Map<String, Integer> sent = countByProduct(s, bill.getAsJsonArray("lines"));
            Map<String, Integer> got = countByProduct(s, bill.getAsJsonArray("in_lines"));
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Integer> e : sent.entrySet()) {
                int in = got.getOrDefault(e.getKey(), 0);
                JsonObject pr = product(s, e.getKey());
                JsonObject r = new JsonObject();
                r.addProperty("FMaterial_CODE", e.getKey());
                r.addProperty("FMaterial_TEXT", Store.str(pr, "mat_name"));
                r.addProperty("FLOT_TEXT", Store.str(pr, "batch_number"));
                r.addProperty("FDestStock_name", Store.str(bill, "into_name"));
                r.addProperty("actual_num", String.valueOf(in));
                r.addProperty("differ_num", String.valueOf(e.getValue() - in));
                r.addProperty("from_num", String.valueOf(e.getValue()));
                out.add(r);
            }
            return s.ok(out, u, "");
        });
    }

    // ---- stock data ----

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject find(Store s, String coll, String field, String value) {
        if (Store.empty(value)) {
            return null;
        }
        for (JsonObject o : objects(s.coll(coll))) {
            if (value.equals(Store.str(o, field))) {
                return o;
            }
        }
        return null;
    }

    static JsonObject warehouse(Store s, String field, String value) {
        return find(s, "warehouses", field, value);
    }

    static JsonObject product(Store s, String matCod) {
        return find(s, "products", "mat_cod", matCod);
    }

    static JsonObject stockCode(Store s, String code) {
        return find(s, "stockCodes", "code", code);
    }

    static JsonObject bill(Store s, String fbillno) {
        return find(s, "callouts", "fbillno", fbillno);
    }

    /** The codes a user holds, of one product (or of all when matCod is empty). */
    static List<JsonObject> held(Store s, String userId, String matCod) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(s.coll("stockCodes"))) {
            if (Store.str(c, "user_id").equals(userId) && !userId.isEmpty()
                    && (Store.empty(matCod) || matCod.equals(Store.str(c, "mat_cod")))) {
                out.add(c);
            }
        }
        return out;
    }

    /** A code changes hands ("" = it leaves the stock); its history ("codeLog") records the step. */
    static void move(Store s, String code, String toUserId, String what, JsonObject by) {
        JsonObject c = stockCode(s, code);
        if (c == null) {
            return;
        }
        c.addProperty("user_id", toUserId);
        JsonObject log = new JsonObject();
        log.addProperty("code", code);
        log.addProperty("type", what);
        log.addProperty("opt_name", Store.str(by, "true_name"));
        log.addProperty("add_time", now());
        s.coll("codeLog").add(log);
    }

    static boolean contains(JsonArray a, String v) {
        return v != null && a != null && a.contains(new JsonPrimitive(v));
    }

    /** A transfer not yet entered (draft or 在途) whose field {@code lines} holds the code. */
    static JsonObject billHolding(Store s, String code, String lines) {
        for (JsonObject b : objects(s.coll("callouts"))) {
            if (!"入库".equals(Store.str(b, "status")) && contains(b.getAsJsonArray(lines), code)) {
                return b;
            }
        }
        return null;
    }

    /** The transfer on its way to the user. */
    static JsonObject incoming(Store s, JsonObject u, String fbillno) {
        JsonObject bill = bill(s, fbillno);
        return u != null && bill != null && "在途".equals(Store.str(bill, "status"))
                && Store.str(bill, "into_user_id").equals(Store.str(u, "id")) ? bill : null;
    }

    /**
     * A user's transfers, newest first: sent ones (out) or incoming ones, drafts left out; "time" keeps
     * those of a month (yyyy-MM), "flag" those of a state (全部/0 all, 在途/1 on the way, 出库/入库/2 done).
     */
    static List<JsonObject> callouts(Store s, String userId, boolean out, String month, String flag) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : objects(s.coll("callouts"))) {
            String status = Store.str(b, "status");
            boolean mine = Store.str(b, out ? "user_id" : "into_user_id").equals(userId);
            boolean inMonth = Store.empty(month) || Store.str(b, "time").startsWith(month);
            boolean inFlag = Store.empty(flag) || "全部".equals(flag) || "0".equals(flag)
                    || (("在途".equals(flag) || "1".equals(flag)) == "在途".equals(status));
            if (mine && !"draft".equals(status) && inMonth && inFlag) {
                list.add(b);
            }
        }
        list.sort((a, b) -> Store.str(b, "time").compareTo(Store.str(a, "time")));
        return list;
    }

    static Map<String, Integer> countByProduct(Store s, JsonArray codes) {
        Map<String, Integer> out = new LinkedHashMap<>();
        for (JsonElement e : codes) {
            out.merge(Store.str(stockCode(s, e.getAsString()), "mat_cod"), 1, Integer::sum);
        }
        return out;
    }

    static JsonObject item(JsonObject w) {
        JsonObject r = new JsonObject();
        r.addProperty("user_id", Store.str(w, "user_id"));
        r.addProperty("user_name", Store.str(w, "name"));
        return r;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
