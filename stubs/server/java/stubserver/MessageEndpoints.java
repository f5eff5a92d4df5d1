// Stands in for the app maker's server: the message-centre, suggestion and contact-us endpoints (see Endpoints).
package stubserver;

import java.util.Map;

final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
    }
}
