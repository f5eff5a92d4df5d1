// Stands in for the app maker's server: the member, membership and statistics endpoints (see Endpoints).
package stubserver;

import java.util.Map;

final class MemberEndpoints {

    private MemberEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
    }
}
