/* A connection kept in the pool: hands on to the served okhttp RealConnection. */
package connection;

import java.net.Socket;

import okhttp3.internal.connection.RealConnection;

public class PooledConnection {
    public final RealConnection connection;
    /** When the connection last became idle (System.nanoTime), as the pool last read it. */
    public long idleAtNanos;

    public PooledConnection(RealConnection connection) {
        this.connection = connection;
        this.idleAtNanos = connection.getIdleAtNs$okhttp();
    }

    public Socket socket() {
        return connection.socket();
    }
}
