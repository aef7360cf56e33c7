/* Plain stand-in: first-commit code (TimeUpdateTask) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package connection;

public class PooledConnection {
    public long idleAtNanos;

    public Object socket() { return null; }
}
