// skeleton: generated from its uses
package websocket;

public class Listener {
    public void onOpen(websocket.WebSocketImpl p0, okhttp3.Response p1) {}
}
