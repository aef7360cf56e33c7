// skeleton: generated from its uses
package util;

public class MemoryBuffer {
    public long length() { return 0; }
    public int position() { return 0; }
    public void seek(int p0, long p1) {}
    public void setPosition(long p0) {}
    public void write(byte[] p0, int p1, int p2) {}
}
