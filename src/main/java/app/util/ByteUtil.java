// skeleton: generated from its uses
package app.util;

public class ByteUtil {
    public static short readInt16(int p0, byte[] p1) { return 0; }
    public static int readInt32(int p0, byte[] p1) { return 0; }
    public static byte[] toBytes(java.lang.String p0) { return null; }
}
