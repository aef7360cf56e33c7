// skeleton: generated from its uses
package app.util;

public class Source {
    public app.util.Delegate delegate;
    public app.util.Stream stream;

    public long getUnsignedInt() { return 0; }
    public byte[] readBytes(int p0) { return null; }
    public short readUnsignedShort() { return 0; }
}
