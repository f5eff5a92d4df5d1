// Stands in for the app maker's server: the vehicle-exam endpoints (see Endpoints).
package stubserver;

import java.util.Map;

final class ExamEndpoints {

    private ExamEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
    }
}
