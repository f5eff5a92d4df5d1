// Stands in for the app maker's server: the wallet, withdrawal, bank-card and pay-password endpoints (see Endpoints).
package stubserver;

import java.util.Map;

final class WalletEndpoints {

    private WalletEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
    }
}
