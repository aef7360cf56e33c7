// skeleton: generated from its uses
package connection;

public class PooledConnection {
    public long idleAtNanos;

    public Object socket() { return null; }
}
