/* Plain stand-in: first-commit code (TimeUpdateTask) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package connection;

public class ConnectionPool {
    public boolean cleanupRunning;
    public java.util.List<connection.PooledConnection> connections;
    public long keepAliveDurationNs;
    public int maxIdleConnections;

    public int countActiveAllocations(connection.PooledConnection p0, long p1) { return 0; }
    public void evictAll() {}
}
