// skeleton: generated from its uses
package document;

public class SizeUtil {
    public static long scale(long p0, float p1) { return 0; }
}
