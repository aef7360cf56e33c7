/* Plain stand-in: first-commit code (TimeUpdateTask) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package http2;

public class Http2Session {
    public Object connectionName;

    public void writePing(int p0, int p1, boolean p2) {}
}
