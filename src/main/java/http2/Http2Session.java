// skeleton: generated from its uses
package http2;

public class Http2Session {
    public Object connectionName;

    public void writePing(int p0, int p1, boolean p2) {}
}
