/* An HTTP/2 connection: hands on to the served okhttp Http2Connection. */
package http2;

import okhttp3.internal.http2.Http2Connection;

public class Http2Session {
    public final Http2Connection connection;
    public final String connectionName;

    public Http2Session(Http2Connection connection) {
        this.connection = connection;
        // The okhttp internal name accessor is read once, when the session is built.
        this.connectionName = connection.getConnectionName$okhttp();
    }

    public void writePing(int payload1, int payload2, boolean reply) {
        // The arguments are reordered because the connection takes the reply flag first, then the
        // two payload ints.
        connection.writePing(reply, payload1, payload2);
    }
}
