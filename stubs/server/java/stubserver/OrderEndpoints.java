// Stands in for the app maker's server: the order-centre, gift-pack, pickup and exam-appointment endpoints (see Endpoints).
package stubserver;

import java.util.Map;

final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
    }
}
