// Stands in for the app maker's server: the facilitator-service and workplace endpoints (see Endpoints).
package stubserver;

import java.util.Map;

final class ServiceEndpoints {

    private ServiceEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
    }
}
