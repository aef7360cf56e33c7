package websocket;

import okhttp3.Response;

/** Told of a web socket's events: that the server accepted the upgrade and the socket is open. */
public interface Listener {
    /**
     * Also given the response that accepted the upgrade.
     */
    void onOpen(WebSocketImpl webSocket, Response response);
}
