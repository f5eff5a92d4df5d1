// Stands in for the app maker's server: the message-centre, suggestion and contact-us endpoints (see Endpoints).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class MessageEndpoints {

    /** The two lists a user's messages are kept in: the message centre's tabs and the pushed (socket) ones. */
    private static final String[] MESSAGE_LISTS = {"messages", "socketMessages"};

    private MessageEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
        // ---- messages ----
        h.put("message/getUnreadMsgNum", Endpoints.forUser((p, s, u) -> s.ok(unread(s, p), u, "")));
        h.put("message/messageList", (p, s) -> newestFirst(s, p, "messages", "add_time", "form", "source"));
        h.put("message/socketList", (p, s) -> newestFirst(s, p, "socketMessages", "add_time"));
        // Marks one of the user's messages read; the reply carries the unread count left.
        h.put("message/editMessage", Endpoints.forUser((p, s, u) -> {
            JsonObject m = message(s, p);
            if (m == null) {
                return s.error(s.text("messageNotFound"), "1");
            }
            m.addProperty("status", "1");
            return s.ok(unread(s, p), u, "");
        }));
        h.put("message/delMessage", Endpoints.forUser((p, s, u) -> {
            JsonObject m = message(s, p);
            if (m == null) {
                return s.error(s.text("messageNotFound"), "1");
            }
            for (String coll : MESSAGE_LISTS) {
                s.coll(coll).remove(m);
            }
            return s.ok(JsonNull.INSTANCE, u, s.text("messageDeleted"));
        }));

        // ---- suggestions ----
        // A suggestion with its photos (parts "fileName0", "fileName1", ...), open until it is answered.
        h.put("user/response", Endpoints.forUser((p, s, u) -> {
            if (Store.empty(p.get("response_type"))) {
                return s.error(s.text("responseTypeEmpty"), "1");
            }
            if (Store.empty(p.get("describle"))) {
                return s.error(s.text("describleEmpty"), "1");
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(nextId(s.coll("responses"))));
            r.addProperty("user_id", Store.str(u, "id"));
            for (String k : new String[]{"response_type", "describle", "mobile_type", "contacts"}) {
                r.addProperty(k, p.getOrDefault(k, ""));
            }
            r.addProperty("response_time", now());
            r.addProperty("status", "0");
            r.addProperty("reply_content", "");
            r.addProperty("reply_time", "");
            JsonArray url = new JsonArray();
            for (int i = 0; p.containsKey("fileName" + i); i++) {
                JsonObject image = new JsonObject();
                image.addProperty("image_url", p.get("fileName" + i));
                url.add(image);
            }
            r.add("url", url);
            s.coll("responses").add(r);
            return s.ok(JsonNull.INSTANCE, u, s.text("responseOk"));
        }));
        h.put("user/responseList", (p, s) -> newestFirst(s, p, "responses", "response_time"));
        h.put("user/responseInfo", Endpoints.forUser((p, s, u) -> {
            for (JsonObject r : s.mine("responses", p)) {
                if (Store.str(r, "id").equals(p.get("id"))) {
                    return s.ok(r.deepCopy(), u, "");
                }
            }
            return s.error(s.text("responseNotFound"), "1");
        }));

        // ---- customer service ----
        // The page ServiceCenterWeb loads (phoneweb/service/serviceCenter.html?type=): its links are
        // the ones the app's WebViewClient turns into a call, WeChat, mail or the suggestion form.
        h.put("phoneweb/service/serviceCenter.html", (p, s) -> {
            String title = Store.str(s.section("servicePages"), p.getOrDefault("type", ""));
            if (title.isEmpty()) {
                return StubServer.Page.html("<html><head><title>404</title></head><body>" + s.text("servicePageNotFound") + "</body></html>");
            }
            StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(title)
                    .append("</title></head><body><h1>").append(title).append("</h1>");
            for (JsonElement e : s.coll("serviceLinks")) {
                JsonObject link = e.getAsJsonObject();
                page.append("<p><a href=\"").append(Store.str(link, "href")).append("\">")
                        .append(Store.str(link, "text")).append("</a></p>");
            }
            return StubServer.Page.html(page.append("</body></html>").toString());
        });

        // The service centre of the user's province ("province" empty: the national one).
        h.put("userService/callService", Endpoints.forUser((p, s, u) -> {
            JsonObject found = null;
            for (JsonElement e : s.coll("serviceContacts")) {
                String province = Store.str(e.getAsJsonObject(), "province");
                if (province.equals(Store.str(u, "province")) || (found == null && province.isEmpty())) {
                    found = e.getAsJsonObject();
                }
            }
            return found == null ? s.error(s.text("serviceNotFound"), "1") : s.ok(found.deepCopy(), u, "");
        }));
    }

    /** The user's records of {@code coll} (filtered by {@code keys}), newest {@code timeKey} first, paged. */
    static JsonObject newestFirst(Store s, Map<String, String> p, String coll, String timeKey, String... keys) {
        JsonObject u = s.user(p);
        if (u == null) {
            return s.error(s.text("userNotFound"), "1");
        }
        List<JsonObject> list = new ArrayList<>(s.mine(coll, p, keys));
        list.sort(Comparator.comparing((JsonObject r) -> Store.str(r, timeKey)).reversed());
        return s.ok(s.page(list, p), u, "");
    }

    /** The request's message ("id") among the user's messages, or null. */
    private static JsonObject message(Store s, Map<String, String> p) {
        for (String coll : MESSAGE_LISTS) {
            for (JsonObject m : s.mine(coll, p)) {
                if (Store.str(m, "id").equals(p.get("id"))) {
                    return m;
                }
            }
        }
        return null;
    }

    /** MsgNumModel: how many of the user's messages are unread (status "0"). */
    private static JsonObject unread(Store s, Map<String, String> p) {
        long n = 0;
        for (String coll : MESSAGE_LISTS) {
            n += s.mine(coll, p, "source").stream().filter(m -> "0".equals(Store.str(m, "status"))).count();
        }
        JsonObject info = new JsonObject();
        info.addProperty("unread_msg_num", String.valueOf(n));
        return info;
    }

    /** One more than the largest numeric "id" of a list. */
    static long nextId(JsonArray list) {
        long max = 0;
        for (JsonElement e : list) {
            max = Math.max(max, Store.intOr(Store.str(e.getAsJsonObject(), "id"), 0));
        }
        return max + 1;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
