// skeleton: generated from its uses
package document;

public class SignatureUtil {
    public static boolean verify(byte[] p0, Object p1) { return false; }
}
