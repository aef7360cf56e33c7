/* Plain stand-in: first-commit code (other stand-ins) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package websocket;

public class Listener {
    public void onOpen(websocket.WebSocketImpl p0, okhttp3.Response p1) {}
}
