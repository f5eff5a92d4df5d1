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
        h.put("message/getUnreadMsgNum", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            return s.ok(unread(s, p), u, "");
        });
        h.put("message/messageList", (p, s) -> newestFirst(s, p, "messages", "add_time", "form", "source"));
        h.put("message/socketList", (p, s) -> newestFirst(s, p, "socketMessages", "add_time"));
        // Marks one of the user's messages read; the reply carries the unread count left.
        h.put("message/editMessage", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            JsonObject m = message(s, p);
            if (m == null) {
                return s.error(s.text("messageNotFound"), "1");
            }
            m.addProperty("status", "1");
            return s.ok(unread(s, p), u, "");
        });
        h.put("message/delMessage", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            JsonObject m = message(s, p);
            if (m == null) {
                return s.error(s.text("messageNotFound"), "1");
            }
            for (String coll : MESSAGE_LISTS) {
                s.coll(coll).remove(m);
            }
            return s.ok(JsonNull.INSTANCE, u, s.text("messageDeleted"));
        });

        // ---- customer service ----
        // The service centre of the user's province ("province" empty: the national one).
        h.put("userService/callService", (p, s) -> {
            JsonObject u = s.user(p);
            if (u == null) {
                return s.error(s.text("userNotFound"), "1");
            }
            JsonObject found = null;
            for (JsonElement e : s.coll("serviceContacts")) {
                String province = Store.str(e.getAsJsonObject(), "province");
                if (province.equals(Store.str(u, "province")) || (found == null && province.isEmpty())) {
                    found = e.getAsJsonObject();
                }
            }
            return found == null ? s.error(s.text("serviceNotFound"), "1") : s.ok(found.deepCopy(), u, "");
        });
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

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
