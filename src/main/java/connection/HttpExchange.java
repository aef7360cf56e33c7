// skeleton: generated from its uses
package connection;

public class HttpExchange {
    public void bodyComplete(long p0, boolean p1, boolean p2, Object p3) {}
    public connection.ConnectionStreams newStreams() { return null; }
}
