// skeleton: generated from its uses
package document;

public class RangeUtil {
    public static boolean isNestingType(int p0) { return false; }
    public static int toCode(java.lang.String p0) { return 0; }
}
