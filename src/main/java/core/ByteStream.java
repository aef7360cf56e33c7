// skeleton: generated from its uses
package core;

public class ByteStream {
    public ByteStream() { }
    public ByteStream(int p0) { }
    public ByteStream(byte[] p0, boolean p1) { }

    public void write(byte[] p0, int p1, int p2) {}
}
