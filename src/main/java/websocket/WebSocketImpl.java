/* A web socket: hands on to the served okhttp RealWebSocket; listener is told when it opens. */
package websocket;

import java.io.IOException;

import connection.ConnectionStreams;
import connection.HttpExchange;
import okhttp3.Response;
import okhttp3.internal.ws.RealWebSocket;

public class WebSocketImpl {
    public final RealWebSocket socket;
    public final Listener listener;

    public WebSocketImpl(RealWebSocket socket, Listener listener) {
        this.socket = socket;
        this.listener = listener;
    }

    /** Throws when the response does not accept the upgrade to a web socket. */
    public void checkUpgrade(Response response, HttpExchange exchange) throws IOException {
        // A null exchange is passed on as null.
        socket.checkUpgradeSuccess$okhttp(response, exchange == null ? null : exchange.exchange);
    }

    public void fail(Exception e, Response response) {
        // The failure goes to the socket together with the response, which may be null.
        socket.failWebSocket(e, response);
    }

    public void initStreams(String name, ConnectionStreams streams) throws IOException {
        socket.initReaderAndWriter(name, streams.streams);
    }

    /** Reads frames until the socket closes. */
    public void readLoop() throws IOException {
        // Blocks the calling thread until the socket closes or reading fails.
        socket.loopReader();
    }
}
