// skeleton: generated from its uses
package bytes;

public class ByteUtil {
    public static byte[] copyOf(Object p0) { return null; }
}
