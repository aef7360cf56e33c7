// skeleton: generated from its uses
package app.common;

public class ByteUtil {
    public static void copyInto(byte[] p0, int p1, byte[] p2) {}
    public static void putInt(int p0, int p1, byte[] p2) {}
}
