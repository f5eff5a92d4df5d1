// Stands in for the app maker's server: the endpoints, keyed "app/act" (phone.php) or "showapi/<path>" (JuHe).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

/**
 * To add an endpoint, put one more handler in register() (or in its area's class): read the parts the app's
 * ApiService method sends, answer from the store; {@code forUser((p, s, u) -> ...)} for the request's user.
 * Lists: {@code s.ok(s.page(s.mine("coll", p, filterKeys...), p), user, "")}.
 */
final class Endpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Endpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
        // ---- login / session ----
        h.put("login/newLogin", (p, s) -> {
            JsonObject u = s.findUser(p.get("username"));
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            if (!Store.passwordMatches(u, p.get("password"))) {
                return s.error(s.text("passwordWrong"), "1");
            }
            u.addProperty("login_token", UUID.randomUUID().toString().replace("-", ""));
            if (!Store.empty(p.get("registration_id"))) {
                u.addProperty("registration_id", p.get("registration_id"));
            }
            return s.ok(Store.view(u), u, s.text("loginOk"));
        });
        h.put("login/log_off", forUser((p, s, u) -> {
            u.remove("login_token");
            return s.ok(JsonNull.INSTANCE, null, s.text("logOffOk"));
        }));

        // ---- passwords ----
        h.put("sms/sms", (p, s) -> {
            String phone = p.get("phones");
            if (Store.empty(phone)) {
                return s.error(s.text("phoneEmpty"), "1");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.codes.put(phone, code);
            JsonObject info = new JsonObject();
            info.addProperty("phones", phone);
            info.addProperty("code", code);
            return s.ok(info, null, s.text("codeSent"));
        });
        h.put("mail/mail", (p, s) -> {
            String to = p.get("to");
            if (Store.empty(to)) {
                return s.error(s.text("emailEmpty"), "1");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.codes.put(to, code);
            JsonObject info = new JsonObject();
            info.addProperty("content", code);
            return s.ok(info, null, s.text("codeSent"));
        });
        h.put("user/resetPassword", (p, s) -> {
            String to = !Store.empty(p.get("phone")) ? p.get("phone") : p.get("email");
            JsonObject u = s.findUser(to);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            String sent = s.codes.get(to);
            if (sent != null && !sent.equals(p.get("code"))) {
                return s.error(s.text("codeWrong"), "1");
            }
            if (Store.empty(p.get("password"))) {
                return s.error(s.text("passwordEmpty"), "1");
            }
            u.addProperty("password", p.get("password"));
            s.codes.remove(to);
            return s.ok(Store.view(u), null, s.text("resetOk"));
        });
        h.put("user/modifyPassword", forUser((p, s, u) -> {
            if (!Store.passwordMatches(u, p.get("password"))) {
                return s.error(s.text("oldPasswordWrong"), "1");
            }
            if (Store.empty(p.get("newpassword"))) {
                return s.error(s.text("passwordEmpty"), "1");
            }
            u.addProperty("password", p.get("newpassword"));
            return s.ok(JsonNull.INSTANCE, u, s.text("modifyOk"));
        }));

        // ---- app info ----
        h.put("public/getDownloadInfo", (p, s) -> {
            JsonObject rec = new JsonObject();
            for (String k : new String[]{"model", "type", "version"}) {
                rec.addProperty(k, p.getOrDefault(k, ""));
            }
            s.coll("downloads").add(rec);
            return s.ok(new JsonArray(), null, "");
        });
        h.put("set/getOtherVersion", (p, s) -> {
            JsonObject v = s.section("version").deepCopy();
            // No version in data.json: the server's version is the app's own, so no update is offered.
            if (Store.str(v, "version").isEmpty()) {
                v.addProperty("version", p.getOrDefault("app_version", ""));
            }
            return s.ok(v, s.user(p), "");
        });
        h.put("user/aboutewm", (p, s) -> s.ok(s.section("about").deepCopy(), s.user(p), ""));
        h.put("user/shopCenter", forUser((p, s, u) -> {
            JsonObject info = new JsonObject();
            info.addProperty("shop_name", Store.str(u, "shop_name"));
            return s.ok(info, u, "");
        }));
        h.put("userCount/immediately", forUser((p, s, u) -> {
            // An empty type reads the setting, any other value stores it.
            if (!Store.empty(p.get("type"))) {
                u.addProperty("immediately", p.get("type"));
            }
            JsonObject info = new JsonObject();
            info.addProperty("immediately", Store.str(u, "immediately"));
            return s.ok(info, u, "");
        }));

        // ---- showapi (JuHe) ----
        h.put("showapi/1072-2", Endpoints::bankCardCheck);

        // ---- the areas ----
        SettingsEndpoints.register(h);
        MessageEndpoints.register(h);
        WalletEndpoints.register(h);
        StockEndpoints.register(h);
        OrderEndpoints.register(h);
        ExamEndpoints.register(h);
        MemberEndpoints.register(h);
        ServiceEndpoints.register(h);
    }

    /** An endpoint for the request's user (see Store.user). */
    interface UserHandler {
        Object handle(Map<String, String> p, Store s, JsonObject u);
    }

    /** The handler, run for the request's user; a request without a known user gets the userNotFound error. */
    static StubServer.Handler forUser(UserHandler handler) {
        return (p, s) -> {
            JsonObject u = s.user(p);
            return u == null ? s.error(s.text("userNotFound"), "1") : handler.handle(p, s, u);
        };
    }

    /** A list endpoint: the user's records of {@code coll}, filtered by {@code keys}, paged. */
    static JsonObject list(Store s, Map<String, String> p, String coll, String... keys) {
        JsonObject u = s.user(p);
        if (u == null) {
            return s.error(s.text("userNotFound"), "1");
        }
        return s.ok(s.page(s.mine(coll, p, keys), p), u, "");
    }

    /**
     * Bank card check (acct_pan, acct_name): a card number passing the Luhn check, with an owner name
     * and a BIN listed in data.json "banks", verifies (ret_code 0, code 0, belong = the bank).
     */
    static JsonObject bankCardCheck(Map<String, String> p, Store s) {
        String pan = p.getOrDefault("acct_pan", "").replace(" ", "");
        JsonObject body = new JsonObject();
        body.addProperty("ret_code", 0);
        JsonObject bank = null;
        for (JsonElement e : s.coll("banks")) {
            String bin = Store.str(e.getAsJsonObject(), "bin");
            if (pan.startsWith(bin) && (bank == null || bin.length() > Store.str(bank, "bin").length())) {
                bank = e.getAsJsonObject();
            }
        }
        String msg;
        if (!luhn(pan)) {
            msg = "cardInvalid";
        } else if (Store.empty(p.get("acct_name"))) {
            msg = "cardNameEmpty";
        } else if (bank == null) {
            msg = "cardUnknown";
        } else {
            msg = "cardOk";
            JsonObject belong = bank.deepCopy();
            belong.remove("bin");
            belong.addProperty("cardNum", pan);
            body.add("belong", belong);
        }
        body.addProperty("code", "cardOk".equals(msg) ? 0 : 1);
        body.addProperty("msg", s.text(msg));
        return s.showapi(body);
    }

    static boolean luhn(String pan) {
        if (!pan.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int d = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
