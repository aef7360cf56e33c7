// skeleton: generated from its uses
package app.util;

public class ByteConverter {
    public static int toInt(int p0, byte[] p1) { return 0; }
}
