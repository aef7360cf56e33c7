// skeleton: generated from its uses
package util;

public class ByteArrayBuffer {
    public ByteArrayBuffer() { }
    public ByteArrayBuffer(int p0) { }

    public byte[] toArray() { return null; }
    public void write(byte[] p0, int p1, int p2) {}
}
