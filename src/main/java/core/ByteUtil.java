// skeleton: generated from its uses
package core;

public class ByteUtil {
    public static boolean regionEquals(Object p0, int p1, byte[] p2) { return false; }
}
