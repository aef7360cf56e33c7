/* Plain stand-in: first-commit code (BackgroundVideoCallback) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package websocket;

public class WebSocketImpl {
    public websocket.Listener listener;

    public void checkUpgrade(okhttp3.Response p0, connection.HttpExchange p1) {}
    public void fail(Object p0, okhttp3.Response p1) {}
    public void initStreams(java.lang.String p0, connection.ConnectionStreams p1) {}
    public void readLoop() {}
}
