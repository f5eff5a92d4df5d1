// Stands in for the app maker's server: the stock, transfer, stock-check, outbound and delivery endpoints (see Endpoints).
package stubserver;

import java.util.Map;

final class StockEndpoints {

    private StockEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
    }
}
