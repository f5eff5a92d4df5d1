// Stands in for the app maker's server: the wallet, withdrawal, bank-card and pay-password endpoints (see Endpoints).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Each user's wallet ("wallets": balance, totals, pay password, one record per "type" for shops),
 * bank cards ("bankCards", field bankId) and withdrawals ("cashes": add_time, cash, status), all keyed by user_id; income
 * records ("incomes") for the income detail list.
 */
final class WalletEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private WalletEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
        // ---- income account ----
        h.put("bank/myCash", WalletEndpoints::myCash);
        h.put("shop/myCash", WalletEndpoints::myCash);
        h.put("areaCount/accountIncome", (p, s) -> {
            JsonObject u = s.user(p);
            JsonObject w = wallet(s, p);
            if (u == null || w == null) {
                return s.error(s.text("walletNotFound"), "1");
            }
            JsonObject info = new JsonObject();
            for (String k : new String[]{"amount", "max_amount", "total_earnings", "withdrawn", "withdrawing",
                    "shareBenefit", "award", "detection", "delivery", "terminal"}) {
                info.addProperty(k, Store.str(w, k));
            }
            info.addProperty("name", Store.str(w, "true_name"));
            List<JsonObject> cards = s.mine("bankCards", p);
            if (!cards.isEmpty()) {
                JsonObject c = cards.get(cards.size() - 1);
                info.addProperty("bank_id", Store.str(c, "bankId"));
                info.addProperty("bank_type", Store.str(c, "bank_name"));
                info.addProperty("bank_info", Store.str(c, "bank_info"));
            }
            return s.ok(info, u, "");
        });
        h.put("user/share_details", (p, s) -> Endpoints.list(s, p, "incomes"));
        h.put("user/profit_detail", (p, s) -> {
            for (JsonObject r : s.mine("incomes", p)) {
                if (Store.str(r, "id").equals(p.get("income_id"))) {
                    return s.ok(r, s.user(p), "");
                }
            }
            return s.error(s.text("incomeNotFound"), "1");
        });

        // ---- withdrawals ----
        h.put("bank/bankBinding", (p, s) -> {
            JsonObject card = card(s, p, p.get("bank_id"));
            if (card == null) {
                return s.error(s.text("cardNotFound"), "1");
            }
            if (Store.empty(p.get("bank_info"))) {
                return s.error(s.text("bankInfoEmpty"), "1");
            }
            card.addProperty("bank_info", p.get("bank_info"));
            return s.ok(JsonNull.INSTANCE, s.user(p), s.text("bindOk"));
        });
        h.put("bank/applyCash", (p, s) -> {
            JsonObject w = wallet(s, p);
            if (w == null) {
                return s.error(s.text("walletNotFound"), "1");
            }
            if (card(s, p, p.get("bank")) == null) {
                return s.error(s.text("cardNotFound"), "1");
            }
            BigDecimal cash;
            try {
                cash = new BigDecimal(p.get("cash").trim());
            } catch (RuntimeException e) {
                return s.error(s.text("cashEmpty"), "1");
            }
            if (cash.signum() <= 0) {
                return s.error(s.text("cashEmpty"), "1");
            }
            if (cash.compareTo(money(w, "amount")) > 0 || cash.compareTo(money(w, "max_amount")) > 0) {
                return s.error(s.text("cashOverBalance"), "1");
            }
            w.addProperty("amount", money(w, "amount").subtract(cash).setScale(2).toPlainString());
            w.addProperty("max_amount", money(w, "max_amount").subtract(cash).setScale(2).toPlainString());
            w.addProperty("withdrawing", money(w, "withdrawing").add(cash).setScale(2).toPlainString());
            JsonObject rec = new JsonObject();
            rec.addProperty("user_id", Store.str(w, "user_id"));
            rec.addProperty("bank", p.get("bank"));
            rec.addProperty("name", p.getOrDefault("name", ""));
            rec.addProperty("cash", cash.setScale(2).toPlainString());
            rec.addProperty("type", p.getOrDefault("type", ""));
            rec.addProperty("add_time", StockEndpoints.now());
            rec.addProperty("status", s.text("cashPending"));
            s.coll("cashes").add(rec);
            return s.ok(JsonNull.INSTANCE, s.user(p), s.text("cashOk"));
        });

        // ---- bank cards ----
        h.put("mywallet/addBankCard", (p, s) -> addCard(s, p, p.get("true_name"), p.get("id_card")));
        h.put("areaOperator/bindBankCard", (p, s) -> addCard(s, p, p.get("name"), p.get("cert_id")));
        h.put("areaOperator/chooseBankCardList", Endpoints.forUser((p, s, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.mine("bankCards", p)) {
                JsonObject r = new JsonObject();
                r.addProperty("bank_id", Store.str(c, "bankId"));
                r.addProperty("bank_type", Store.str(c, "bank_name"));
                r.addProperty("bank_info", Store.str(c, "bank_info"));
                out.add(r);
            }
            return s.ok(out, u, "");
        }));
        h.put("mywallet/delBankCard", (p, s) -> {
            JsonObject w = wallet(s, p);
            if (w == null) {
                return s.error(s.text("walletNotFound"), "1");
            }
            if (!payPasswordMatches(w, p.get("pay_password"))) {
                return s.error(s.text("payPasswordWrong"), "1");
            }
            JsonObject card = card(s, p, p.get("bank_id"));
            if (card == null) {
                return s.error(s.text("cardNotFound"), "1");
            }
            s.coll("bankCards").remove(card);
            return s.ok(JsonNull.INSTANCE, s.user(p), s.text("cardDelOk"));
        });
        h.put("mywallet/confirmInfo", (p, s) -> {
            JsonObject w = wallet(s, p);
            if (w == null) {
                return s.error(s.text("walletNotFound"), "1");
            }
            JsonObject info = new JsonObject();
            info.addProperty("true_name", Store.str(w, "true_name"));
            info.addProperty("id_card", Store.str(w, "id_card"));
            return s.ok(info, s.user(p), "");
        });
        h.put("mywallet/cancelConfirm", (p, s) -> {
            JsonObject w = wallet(s, p);
            if (w == null) {
                return s.error(s.text("walletNotFound"), "1");
            }
            // cancelling the real-name verification unbinds the user's cards, as the app tells the user
            s.mine("bankCards", p).forEach(s.coll("bankCards")::remove);
            return s.ok(JsonNull.INSTANCE, s.user(p), "");
        });

        // ---- pay password ----
        h.put("mywallet/add", (p, s) -> setPayPassword(s, p, p.get("pay_password"), "payPasswordOk"));
        h.put("mywallet/reset", (p, s) -> setPayPassword(s, p, p.get("new_password"), "payPasswordReset"));
        h.put("mywallet/confirmPayPassword", (p, s) -> {
            JsonObject w = wallet(s, p);
            if (w == null) {
                return s.error(s.text("walletNotFound"), "1");
            }
            if (!payPasswordMatches(w, p.get("pay_password"))) {
                return s.error(s.text("payPasswordWrong"), "1");
            }
            return s.ok(JsonNull.INSTANCE, s.user(p), "");
        });

        // ---- picture code, then the SMS code (adding a card) ----
        h.put("sms/createCode", (p, s) -> {
            String code = String.format("%04d", RANDOM.nextInt(10_000));
            String session = "PHPSESSID=" + UUID.randomUUID().toString().replace("-", "");
            s.codes.put(session, code);
            s.codes.put("captcha", code);
            return new StubServer.Page("image/png", picture(code)).header("Set-Cookie", session + "; path=/");
        });
        h.put("sms/checkCaptcha", (p, s) -> {
            String sent = s.codes.get(String.valueOf(p.get("cookie")).split(";")[0].trim());
            if (sent == null || !sent.equals(p.get("code"))) {
                return s.error(s.text("captchaWrong"), "1");
            }
            Map<String, String> sms = new java.util.HashMap<>();
            sms.put("phones", p.get("phone"));
            return h.get("sms/sms").handle(sms, s);
        });
    }

    /** IncomeAcountModel: the wallet (of the request's "type" for shops) and the user's cards. */
    private static JsonObject myCash(Map<String, String> p, Store s) {
        JsonObject u = s.user(p);
        JsonObject w = wallet(s, p);
        if (u == null || w == null) {
            return s.error(s.text("walletNotFound"), "1");
        }
        JsonObject info = new JsonObject();
        for (String k : new String[]{"true_name", "amount", "max_amount", "total_earnings", "withdrawn", "withdrawing"}) {
            info.addProperty(k, Store.str(w, k));
        }
        JsonArray cards = new JsonArray();
        for (JsonObject c : s.mine("bankCards", p)) {
            JsonObject r = new JsonObject();
            for (String k : new String[]{"bankId", "bank_name", "bank_info", "name", "status"}) {
                r.addProperty(k, Store.str(c, k));
            }
            cards.add(r);
        }
        info.add("bankLists", cards);
        return s.ok(info, u, "");
    }

    private static JsonObject addCard(Store s, Map<String, String> p, String name, String idCard) {
        JsonObject u = s.user(p);
        if (u == null) {
            return s.error(s.text("userNotFound"), "1");
        }
        String bankId = p.get("bank_id");
        if (Store.empty(bankId) || Store.empty(p.get("bank_type")) || Store.empty(name) || Store.empty(idCard)
                || Store.empty(p.get("mobile"))) {
            return s.error(s.text("cardFieldsMissing"), "1");
        }
        if (!Endpoints.luhn(bankId)) {
            return s.error(s.text("cardInvalid"), "1");
        }
        if (card(s, p, bankId) != null) {
            return s.error(s.text("cardExists"), "1");
        }
        JsonObject c = new JsonObject();
        c.addProperty("user_id", Store.str(u, "id"));
        c.addProperty("bankId", bankId);
        c.addProperty("bank_name", p.get("bank_type"));
        c.addProperty("bank_info", "0");
        c.addProperty("name", name);
        c.addProperty("status", "1");
        c.addProperty("mobile", p.get("mobile"));
        c.addProperty("id_card", idCard);
        s.coll("bankCards").add(c);
        return s.ok(JsonNull.INSTANCE, u, s.text("cardAddOk"));
    }

    private static JsonObject setPayPassword(Store s, Map<String, String> p, String password, String okText) {
        JsonObject w = wallet(s, p);
        if (w == null) {
            return s.error(s.text("walletNotFound"), "1");
        }
        if (Store.empty(password)) {
            return s.error(s.text("payPasswordEmpty"), "1");
        }
        w.addProperty("pay_password", password);
        return s.ok(JsonNull.INSTANCE, s.user(p), s.text(okText));
    }

    /** The app sends the MD5 of the six digits; the seed holds them plain. */
    private static boolean payPasswordMatches(JsonObject w, String given) {
        String stored = Store.str(w, "pay_password");
        return !Store.empty(stored) && !Store.empty(given) && (given.equals(stored) || given.equals(Store.md5(stored)));
    }

    /** The request's user's wallet: the record of the request's "type" where the user has several. */
    private static JsonObject wallet(Store s, Map<String, String> p) {
        List<JsonObject> ws = s.mine("wallets", p, "type");
        return ws.isEmpty() ? null : ws.get(0);
    }

    private static JsonObject card(Store s, Map<String, String> p, String bankId) {
        for (JsonObject c : s.mine("bankCards", p)) {
            if (Store.str(c, "bankId").equals(bankId)) {
                return c;
            }
        }
        return null;
    }

    private static BigDecimal money(JsonObject w, String key) {
        String v = Store.str(w, key);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    /** The picture code as a small PNG: one bar per digit, as high as the digit (no fonts needed). */
    private static byte[] picture(String code) {
        BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.BLACK);
        for (int i = 0; i < code.length(); i++) {
            int d = code.charAt(i) - '0';
            g.fillRect(10 + i * 16, 26 - 2 * d, 8, 2 + 2 * d);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
