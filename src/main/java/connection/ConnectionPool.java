// skeleton: generated from its uses
package connection;

public class ConnectionPool {
    public boolean cleanupRunning;
    public java.util.List<connection.PooledConnection> connections;
    public long keepAliveDurationNs;
    public int maxIdleConnections;

    public int countActiveAllocations(connection.PooledConnection p0, long p1) { return 0; }
    public void evictAll() {}
}
