// skeleton: generated from its uses
package document;

public class MiscUtil {
    public static byte[] compressToPcz(byte[] p0) { return null; }
    public static int parseShapeId(java.lang.String p0) { return 0; }
}
