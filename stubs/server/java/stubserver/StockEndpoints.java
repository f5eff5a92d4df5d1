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
 * (code as scanned, mat_cod, user_id of the holder; "" while in transit or after leaving the stock;
 * codeStatus "1" for a packed code). "callouts" are transfers: fbillno (also their id), user_id and
 * out_name (sender), into_user_id and into_name (receiver), opt_name and time (sent), in_opt_name and
 * in_time (entered), status (draft, 在途, 入库), lines (codes sent) and in_lines (codes received).
 */
final class StockEndpoints {

    private StockEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
        // ---- callout (调出) ----
        h.put("diaochu/diaoChuList", Endpoints.forUser((p, s, u) -> {
            return s.ok(s.page(callouts(s, Store.str(u, "id"), true, "", ""), p), u, "");
        }));
        h.put("diaochu/diaoChuDetailList", Endpoints.forUser((p, s, u) -> {
            return details(s, p, u, callouts(s, Store.str(u, "id"), true, p.get("time"), p.get("flag")));
        }));
        h.put("diaochu/diaoChuItems", Endpoints.forUser((p, s, u) -> {
            // The sender is the user's own warehouse of the chosen level.
            JsonArray out = new JsonArray();
            for (JsonObject w : objects(s.coll("warehouses"))) {
                if (Store.str(w, "level").equals(p.get("flag_o")) && Store.str(w, "user_id").equals(Store.str(u, "id"))) {
                    out.add(item(w));
                }
            }
            return s.ok(out, u, "");
        }));
        h.put("diaochu/diaoRuItems", Endpoints.forUser((p, s, u) -> {
            // The receivers: every other warehouse of the chosen level.
            JsonArray out = new JsonArray();
            for (JsonObject w : objects(s.coll("warehouses"))) {
                if (Store.str(w, "level").equals(p.get("flag_i")) && !Store.str(w, "user_id").equals(p.get("out_id"))) {
                    out.add(item(w));
                }
            }
            return s.ok(out, u, "");
        }));
        h.put("diaochu/diaoChuBillno", Endpoints.forUser((p, s, u) -> {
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
        }));
        h.put("diaochu/diaoChuScan", Endpoints.forUser((p, s, u) -> {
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
        }));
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
        h.put("diaoRu/diaoRuList", Endpoints.forUser((p, s, u) -> {
            return s.ok(s.page(callouts(s, Store.str(u, "id"), false, "", ""), p), u, "");
        }));
        h.put("diaoRu/diaoRuDetailList", Endpoints.forUser((p, s, u) -> {
            return details(s, p, u, callouts(s, Store.str(u, "id"), false, p.get("time"), p.get("click_btn")));
        }));
        h.put("diaoRu/diaoRuScan", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject bill = incoming(s, u, p.get("fbillno"));
            String refused = arrivalRefused(bill, p.get("code"));
            if (refused != null) {
                return s.error(s.text(refused), "1");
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
            String refused = arrivalRefused(bill, p.get("code"));
            if (refused != null) {
                return s.error(s.text(refused), "1");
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
            bill.addProperty("in_opt_name", Store.str(u, "true_name"));
            bill.addProperty("in_time", now());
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

        // ---- stock lookup ----
        h.put("goods/getGoods", Endpoints.forUser((p, s, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject pr : objects(s.coll("products"))) {
                JsonObject r = new JsonObject();
                r.addProperty("title", Store.str(pr, "mat_name"));
                r.addProperty("sn", Store.str(pr, "mat_cod"));
                out.add(r);
            }
            return s.ok(out, u, "");
        }));
        h.put("goods/evenInventory", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject pr = product(s, p.get("sn"));
            if (u == null || pr == null) {
                return s.error(s.text("productNotFound"), "1");
            }
            JsonObject info = new JsonObject();
            info.addProperty("materialid", Store.str(pr, "mat_cod"));
            info.addProperty("qty", String.valueOf(held(s, Store.str(u, "id"), Store.str(pr, "mat_cod")).size()));
            info.addProperty("unitname", Store.str(pr, "unit"));
            return s.ok(info, u, "");
        });

        // ---- stock check (盘点): the user's current check in "stockChecks" {user_id, codes} ----
        h.put("goods/inventory", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject c = stockCode(s, p.get("code"));
            if (u == null || c == null) {
                return s.error(s.text("codeInvalid"), "1");
            }
            JsonArray codes = check(s, u).getAsJsonArray("codes");
            if (contains(codes, p.get("code"))) {
                return s.error(s.text("codeChecked"), "1");
            }
            codes.add(p.get("code"));
            JsonObject info = new JsonObject();
            info.addProperty("ware_name", Store.str(warehouse(s, "user_id", Store.str(u, "id")), "name"));
            info.addProperty("code", p.get("code"));
            info.addProperty("mat_cod", Store.str(c, "mat_cod"));
            info.addProperty("num", String.valueOf(countOf(s, codes, Store.str(c, "mat_cod"))));
            return s.ok(info, u, "");
        });
        h.put("goods/inventoryDan", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null || product(s, p.get("mat_cod")) == null) {
                return s.error(s.text("productNotFound"), "1");
            }
            int scanned = countOf(s, check(s, u).getAsJsonArray("codes"), p.get("mat_cod"));
            int stock = held(s, Store.str(u, "id"), p.get("mat_cod")).size();
            JsonObject info = new JsonObject();
            info.addProperty("matNum", String.valueOf(scanned));
            info.addProperty("mat_cod", p.get("mat_cod"));
            info.addProperty("ware_name", Store.str(warehouse(s, "user_id", Store.str(u, "id")), "name"));
            info.addProperty("num", String.valueOf(scanned - stock));
            info.addProperty("numcount", String.valueOf(stock));
            return s.ok(info, u, "");
        });
        h.put("goods/endInventory", Endpoints.forUser((p, s, u) -> {
            JsonArray codes = check(s, u).getAsJsonArray("codes");
            JsonArray extra = new JsonArray();
            for (JsonElement e : codes) {
                if (!Store.str(u, "id").equals(Store.str(stockCode(s, e.getAsString()), "user_id"))) {
                    extra.add(invent(s, e.getAsString()));
                }
            }
            JsonArray missing = new JsonArray();
            for (JsonObject c : held(s, Store.str(u, "id"), "")) {
                if (!contains(codes, Store.str(c, "code"))) {
                    missing.add(invent(s, Store.str(c, "code")));
                }
            }
            // 3: codes found that the stock lacks (盘盈), 2: stock codes not found (盘亏), 1: no difference
            int show = extra.size() > 0 ? 3 : missing.size() > 0 ? 2 : 1;
            JsonObject info = new JsonObject();
            info.addProperty("if_show", show);
            info.add("invents", show == 3 ? extra : missing);
            String msg = show == 3 ? String.format(s.text("checkOver"), extra.size())
                    : show == 2 ? String.format(s.text("checkShort"), missing.size()) : s.text("checkEven");
            return s.ok(info, u, msg);
        }));
        h.put("goods/endEdit", Endpoints.forUser((p, s, u) -> {
            JsonObject check = check(s, u);
            for (JsonElement e : check.getAsJsonArray("codes")) {
                // an overage joins the user's stock
                if ("3".equals(p.get("if_show")) && !Store.str(u, "id").equals(Store.str(stockCode(s, e.getAsString()), "user_id"))) {
                    move(s, e.getAsString(), Store.str(u, "id"), "盘盈", u);
                }
            }
            if ("2".equals(p.get("if_show")) && !Store.empty(p.get("ids"))) {
                // a shortfall leaves it: ids is the JSON of the list the user confirmed
                for (JsonElement e : com.google.gson.JsonParser.parseString(p.get("ids")).getAsJsonArray()) {
                    JsonObject c = stockCode(s, Store.str(e.getAsJsonObject(), "code"));
                    if (c != null && Store.str(u, "id").equals(Store.str(c, "user_id"))) {
                        move(s, Store.str(c, "code"), "", "盘亏", u);
                    }
                }
            }
            s.coll("stockChecks").remove(check);
            return s.ok(JsonNull.INSTANCE, u, s.text("checkDone"));
        }));

        // ---- outbound of a gift-pack order (giftOrders, by pickup_id) or a pickup (pickups, by id) ----
        h.put("goodsOutStock/init", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject order = pickupOrder(s, p.get("pickup_id"));
            if (u == null || order == null) {
                return s.error(s.text("orderNotFound"), "1");
            }
            JsonObject info = new JsonObject();
            info.addProperty("needScan", String.valueOf(needed(order)));
            info.addProperty("num", String.valueOf(outbound(s, u, "pickup", p.get("pickup_id")).getAsJsonArray("codes").size()));
            return s.ok(info, u, "");
        });
        h.put("goodsOutStock/scan", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject c = stockCode(s, p.get("code"));
            if (u == null || c == null || !Store.str(c, "user_id").equals(Store.str(u, "id"))) {
                return s.error(s.text("codeNotInStock"), "1");
            }
            JsonObject pr = product(s, Store.str(c, "mat_cod"));
            JsonObject w = warehouse(s, "user_id", Store.str(u, "id"));
            JsonObject info = new JsonObject();
            info.addProperty("id", Store.str(c, "code"));
            info.addProperty("mat_cod", Store.str(pr, "mat_cod"));
            info.addProperty("mat_name", Store.str(pr, "mat_name"));
            info.addProperty("batch_number", Store.str(pr, "batch_number"));
            info.addProperty("inventory_name", Store.str(w, "name"));
            info.addProperty("inventory_id", Store.str(w, "id"));
            info.addProperty("code", Store.str(c, "code"));
            info.addProperty("num", "1");
            info.addProperty("MFD", Store.str(pr, "pro_time"));
            info.addProperty("expiry_date", Store.str(pr, "expiry_date"));
            // "1": a packed code, which the outbound asks to unpack
            info.addProperty("codeStatus", Store.str(c, "codeStatus").isEmpty() ? "0" : Store.str(c, "codeStatus"));
            return s.ok(info, u, "");
        });
        h.put("goodsOutStock/save", (p, s) -> saveOut(s, p, "pickup", p.get("pickup_id"), pickupOrder(s, p.get("pickup_id"))));
        h.put("goodsOutStock/scanResult", (p, s) -> scanResult(s, p, "pickup", p.get("pickup_id"), pickupOrder(s, p.get("pickup_id"))));
        h.put("goodsOutStock/noSave", (p, s) -> noSave(s, p, "pickup", p.get("pickup_id"), pickupOrder(s, p.get("pickup_id"))));
        h.put("goodsOutStock/outStock", (p, s) -> {
            JsonObject order = pickupOrder(s, p.get("pickup_id"));
            JsonObject done;
            if (order != null && "1".equals(Store.str(order, "ck")) && s.user(p) != null) {
                // a pickup of ck "1" goes out on its own code (as the list's scan finds it), no product codes
                String code = p.get("codeInfo");
                done = !Store.empty(code) && (code.equals(Store.str(order, "ordersn")) || code.equals(Store.str(order, "id")))
                        ? s.ok(JsonNull.INSTANCE, s.user(p), s.text("outStockOk")) : s.error(s.text("pickupCodeWrong"), "1");
            } else {
                done = outStock(s, p, "pickup", p.get("pickup_id"), order);
            }
            if ("success".equals(Store.str(done, "status"))) {
                // the lists show it out: in their second tab (status "1"), a gift pack without its scan-out button
                if (order.has("pickup_id")) {
                    order.addProperty("pstatus", "1");
                }
                order.addProperty("status", "1");
            }
            return done;
        });

        // ---- demand requests (需求申请) ----
        h.put("goods/addProduct", Endpoints.forUser((p, s, u) -> {
            if (Store.empty(p.get("goods_name"))) {
                return s.error(s.text("goodsChoose"), "1");
            }
            if (Store.intOr(p.get("num"), 0) <= 0) {
                return s.error(s.text("numEmpty"), "1");
            }
            JsonObject r = new JsonObject();
            r.addProperty("user_id", Store.str(u, "id"));
            r.addProperty("goods_name", p.get("goods_name"));
            r.addProperty("num", Store.intOr(p.get("num"), 0));
            r.addProperty("type", "3".equals(p.get("type")) ? "箱" : "2".equals(p.get("type")) ? "包" : "支");
            r.addProperty("content", p.getOrDefault("content", ""));
            r.addProperty("status", 2);
            r.addProperty("add_time", now());
            s.coll("demandRequests").add(r);
            return s.ok(JsonNull.INSTANCE, u, s.text("requestOk"));
        }));
        h.put("goods/productList", Endpoints.forUser((p, s, u) -> {
            JsonObject info = new JsonObject();
            List<JsonObject> mine = s.mine("demandRequests", p);
            java.util.Collections.reverse(mine); // newest first
            info.add("list", s.page(mine, p));
            return s.ok(info, u, "");
        }));

        // ---- a transfer's codes (EntryDetails) and a code's history (ZxingSweeprecordActivity) ----
        h.put("goods/allocationDetail", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject bill = bill(s, p.get("allocation_id"));
            if (u == null || bill == null) {
                return s.error(s.text("billNotFound"), "1");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (String kind : new String[]{"lines", "in_lines"}) {
                for (JsonElement e : bill.getAsJsonArray(kind)) {
                    JsonObject r = new JsonObject();
                    r.addProperty("opt_name", Store.str(bill, "lines".equals(kind) ? "opt_name" : "in_opt_name"));
                    r.addProperty("code", e.getAsString());
                    r.addProperty("type", "lines".equals(kind) ? "出库" : "入库");
                    r.addProperty("unit", Store.str(product(s, Store.str(stockCode(s, e.getAsString()), "mat_cod")), "unit"));
                    r.addProperty("add_time", Store.str(bill, "lines".equals(kind) ? "time" : "in_time"));
                    rows.add(r);
                }
            }
            return s.ok(s.page(rows, p), u, "");
        });
        h.put("goods/codeDetail", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null || stockCode(s, p.get("qrcode_id")) == null) {
                return s.error(s.text("codeInvalid"), "1");
            }
            JsonArray out = new JsonArray();
            for (JsonObject log : objects(s.coll("codeLog"))) {
                if (p.get("qrcode_id").equals(Store.str(log, "code"))) {
                    out.add(log);
                }
            }
            return s.ok(out, u, "");
        });

        // ---- the shop manager's delivery orders ("deliveryOrders": status WAIT_SELLER_SEND_GOODS until sent) ----
        h.put("order/getDeliverOrderList", Endpoints.forUser((p, s, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : s.mine("deliveryOrders", p)) {
                // type 0: waiting to be sent, 1: sent
                if ("WAIT_SELLER_SEND_GOODS".equals(Store.str(o, "status")) == "0".equals(p.getOrDefault("type", "0"))) {
                    list.add(o);
                }
            }
            return s.ok(s.page(list, p), u, "");
        }));
        h.put("order/init", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject order = deliveryOrder(s, u, p.get("order_id"));
            if (order == null) {
                return s.error(s.text("orderNotFound"), "1");
            }
            JsonObject info = new JsonObject();
            info.addProperty("needScan", String.valueOf(needed(order)));
            info.addProperty("num", String.valueOf(outbound(s, u, "order", p.get("order_id")).getAsJsonArray("codes").size()));
            return s.ok(info, u, "");
        });
        h.put("order/save", (p, s) -> saveOut(s, p, "order", p.get("order_id"), deliveryOrder(s, s.user(p), p.get("order_id"))));
        h.put("order/scanResult", (p, s) -> scanResult(s, p, "order", p.get("order_id"), deliveryOrder(s, s.user(p), p.get("order_id"))));
        h.put("order/noSave", (p, s) -> noSave(s, p, "order", p.get("order_id"), deliveryOrder(s, s.user(p), p.get("order_id"))));
        h.put("logistics/getLogisticsList", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject order = deliveryOrder(s, u, p.get("order_id"));
            if (order == null) {
                return s.error(s.text("orderNotFound"), "1");
            }
            JsonObject receiver = new JsonObject();
            receiver.addProperty("name", Store.str(order, "receiver"));
            receiver.addProperty("tel", Store.str(order, "trl"));
            receiver.addProperty("addInfo", Store.str(order, "addInfo"));
            JsonObject sender = new JsonObject();
            sender.addProperty("name", Store.str(u, "account_name"));
            sender.addProperty("tel", Store.str(u, "phone"));
            sender.addProperty("addInfo", Store.str(u, "province") + Store.str(u, "city") + Store.str(u, "area"));
            JsonObject info = new JsonObject();
            info.add("receiverAddrInfo", receiver);
            info.add("sender", sender);
            info.add("logisticList", s.coll("logistics").deepCopy());
            return s.ok(info, u, "");
        });
        h.put("order/outStock", (p, s) -> {
            JsonObject order = deliveryOrder(s, s.user(p), p.get("order_id"));
            if (order != null && (find(s, "logistics", "code", p.get("shipperCode")) == null || Store.empty(p.get("logisticCode")))) {
                return s.error(s.text("logisticsEmpty"), "1");
            }
            JsonObject done = outStock(s, p, "order", p.get("order_id"), order);
            if ("success".equals(Store.str(done, "status"))) {
                order.addProperty("status", "WAIT_BUYER_CONFIRM_GOODS");
                order.addProperty("logistics_id", p.get("logisticName") + " " + p.get("logisticCode"));
                done.add("info", new JsonArray());
            }
            return done;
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

    /** Why a code can't be taken in on an incoming bill (a text key), or null when it can. */
    static String arrivalRefused(JsonObject bill, String code) {
        if (bill == null) {
            return "billNotFound";
        }
        if (!contains(bill.getAsJsonArray("lines"), code)) {
            return "codeNotInBill";
        }
        return contains(bill.getAsJsonArray("in_lines"), code) ? "codeScanned" : null;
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

    /** A page of the details screens: a first page with no bills is their error reply, which hides the last rows. */
    static JsonObject details(Store s, Map<String, String> p, JsonObject u, List<JsonObject> bills) {
        return bills.isEmpty() && Store.intOr(p.get("page"), 1) <= 1 ? s.error(s.text("noRecords"), "1")
                : s.ok(s.page(bills, p), u, "");
    }

    static Map<String, Integer> countByProduct(Store s, JsonArray codes) {
        Map<String, Integer> out = new LinkedHashMap<>();
        for (JsonElement e : codes) {
            out.merge(Store.str(stockCode(s, e.getAsString()), "mat_cod"), 1, Integer::sum);
        }
        return out;
    }

    // ---- stock checks ----

    static JsonObject check(Store s, JsonObject u) {
        JsonObject c = find(s, "stockChecks", "user_id", Store.str(u, "id"));
        if (c == null) {
            c = new JsonObject();
            c.addProperty("user_id", Store.str(u, "id"));
            c.add("codes", new JsonArray());
            s.coll("stockChecks").add(c);
        }
        return c;
    }

    static int countOf(Store s, JsonArray codes, String matCod) {
        return countByProduct(s, codes).getOrDefault(matCod, 0);
    }

    static JsonObject invent(Store s, String code) {
        JsonObject pr = product(s, Store.str(stockCode(s, code), "mat_cod"));
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("pro_time", Store.str(pr, "pro_time"));
        r.addProperty("pack_time", Store.str(pr, "pack_time"));
        return r;
    }

    // ---- outbound: the codes scanned for an order, in "outbounds" {kind, order_id, user_id, codes} ----

    static JsonObject pickupOrder(Store s, String id) {
        JsonObject o = find(s, "pickups", "id", id);
        return o != null ? o : find(s, "giftOrders", "pickup_id", id);
    }

    /** A delivery order of the user's that still waits to be sent. */
    static JsonObject deliveryOrder(Store s, JsonObject u, String id) {
        JsonObject o = find(s, "deliveryOrders", "id", id);
        return u != null && o != null && Store.str(o, "user_id").equals(Store.str(u, "id"))
                && "WAIT_SELLER_SEND_GOODS".equals(Store.str(o, "status")) ? o : null;
    }

    /** How many codes the order takes: its "count" (delivery orders) or "num" (at least 1). */
    static int needed(JsonObject order) {
        return Math.max(1, Store.intOr(Store.str(order, order.has("count") ? "count" : "num"), 1));
    }

    static JsonObject outbound(Store s, JsonObject u, String kind, String orderId) {
        for (JsonObject o : objects(s.coll("outbounds"))) {
            if (kind.equals(Store.str(o, "kind")) && Store.str(o, "order_id").equals(orderId)) {
                return o;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("kind", kind);
        o.addProperty("order_id", orderId);
        o.addProperty("user_id", Store.str(u, "id"));
        o.add("codes", new JsonArray());
        s.coll("outbounds").add(o);
        return o;
    }

    static boolean inAnyOutbound(Store s, String code) {
        for (JsonObject o : objects(s.coll("outbounds"))) {
            if (contains(o.getAsJsonArray("codes"), code)) {
                return true;
            }
        }
        return false;
    }

    /** A scanned code saved for the order: it must be in the user's stock, of the order's product, not saved yet, and wanted. */
    static JsonObject saveOut(Store s, Map<String, String> p, String kind, String orderId, JsonObject order) {
        JsonObject u = s.user(p);
        if (u == null || order == null) {
            return s.error(s.text("orderNotFound"), "1");
        }
        JsonObject c = stockCode(s, p.get("code"));
        if (c == null || !Store.str(c, "user_id").equals(Store.str(u, "id"))) {
            return s.error(s.text("codeNotInStock"), "1");
        }
        if (inAnyOutbound(s, p.get("code"))) {
            return s.error(s.text("codeScanned"), "1");
        }
        if (!Store.empty(Store.str(order, "mat_cod")) && !Store.str(order, "mat_cod").equals(Store.str(c, "mat_cod"))) {
            return s.error(s.text("codeNotInOrder"), "1");
        }
        JsonArray codes = outbound(s, u, kind, orderId).getAsJsonArray("codes");
        if (codes.size() >= needed(order)) {
            return s.error(s.text("orderFull"), "1");
        }
        codes.add(p.get("code"));
        JsonObject pr = product(s, Store.str(c, "mat_cod"));
        JsonObject info = new JsonObject();
        info.addProperty("type", kind);
        info.addProperty("pickup_id", orderId);
        info.addProperty("ordersn_num", Store.str(order, "ordersn"));
        info.addProperty("QRcode", p.get("code"));
        info.addProperty("mat_cod", Store.str(pr, "mat_cod"));
        info.addProperty("mat_name", Store.str(pr, "mat_name"));
        info.addProperty("num", String.valueOf(codes.size()));
        info.addProperty("pro_num", Store.str(pr, "batch_number"));
        info.addProperty("warehouse_name", Store.str(warehouse(s, "user_id", Store.str(u, "id")), "name"));
        return s.ok(info, u, s.text("saved"));
    }

    /** The order's product with the count it takes (from_num) and the count scanned (actual_num). */
    static JsonObject scanResult(Store s, Map<String, String> p, String kind, String orderId, JsonObject order) {
        JsonObject u = s.user(p);
        if (u == null || order == null) {
            return s.error(s.text("orderNotFound"), "1");
        }
        JsonArray codes = outbound(s, u, kind, orderId).getAsJsonArray("codes");
        String matCod = Store.str(order, "mat_cod");
        if (matCod.isEmpty() && codes.size() > 0) {
            matCod = Store.str(stockCode(s, codes.get(0).getAsString()), "mat_cod");
        }
        JsonObject pr = product(s, matCod);
        JsonObject r = new JsonObject();
        r.addProperty("mat_cod", matCod);
        r.addProperty("mat_name", Store.str(pr, "mat_name"));
        r.addProperty("pro_num", Store.str(pr, "batch_number"));
        r.addProperty("warehouse_name", Store.str(warehouse(s, "user_id", Store.str(u, "id")), "name"));
        r.addProperty("from_num", String.valueOf(needed(order)));
        r.addProperty("actual_num", String.valueOf(codes.size()));
        r.addProperty("differ_num", String.valueOf(needed(order) - codes.size()));
        JsonArray out = new JsonArray();
        out.add(r);
        return s.ok(out, u, "");
    }

    static JsonObject noSave(Store s, Map<String, String> p, String kind, String orderId, JsonObject order) {
        JsonObject u = s.user(p);
        if (u == null || order == null) {
            return s.error(s.text("orderNotFound"), "1");
        }
        s.coll("outbounds").remove(outbound(s, u, kind, orderId));
        return s.ok(JsonNull.INSTANCE, u, s.text("cleared"));
    }

    /** The order leaves: its scanned codes leave the user's stock. */
    static JsonObject outStock(Store s, Map<String, String> p, String kind, String orderId, JsonObject order) {
        JsonObject u = s.user(p);
        if (u == null || order == null) {
            return s.error(s.text("orderNotFound"), "1");
        }
        JsonObject out = outbound(s, u, kind, orderId);
        if (out.getAsJsonArray("codes").size() < needed(order)) {
            return s.error(s.text("orderShort"), "1");
        }
        for (JsonElement e : out.getAsJsonArray("codes")) {
            move(s, e.getAsString(), "", "销售出库 " + orderId, u);
        }
        s.coll("outbounds").remove(out);
        return s.ok(JsonNull.INSTANCE, u, s.text("outStockOk"));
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
