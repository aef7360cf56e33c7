/* Stand-in for OkHttp's exchange under a renamed name: hands on to the served okhttp exchange. */
package connection;

import java.io.IOException;

import okhttp3.internal.connection.Exchange;

public class HttpExchange {
    public final Exchange exchange;

    private HttpExchange(Exchange exchange) {
        this.exchange = exchange;
    }

    /** Null for a response without an exchange. */
    public static HttpExchange of(Exchange exchange) {
        return exchange == null ? null : new HttpExchange(exchange);
    }

    public ConnectionStreams newStreams() throws IOException {
        return new ConnectionStreams(exchange.newWebSocketStreams());
    }

    public void bodyComplete(long bytesRead, boolean responseDone, boolean requestDone, IOException e) {
        exchange.bodyComplete(bytesRead, responseDone, requestDone, e);
    }
}
