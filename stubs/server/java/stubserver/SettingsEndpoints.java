// Stands in for the app maker's server: the settings, about, help, web-view and envoy endpoints (see Endpoints).
package stubserver;

import java.util.Map;

final class SettingsEndpoints {

    private SettingsEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
    }
}
