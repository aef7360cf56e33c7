/* Stand-in for OkHttp's web socket streams under a renamed name: the served okhttp streams. */
package connection;

import okhttp3.internal.ws.RealWebSocket;

public class ConnectionStreams {
    public final RealWebSocket.Streams streams;

    public ConnectionStreams(RealWebSocket.Streams streams) {
        this.streams = streams;
    }
}
