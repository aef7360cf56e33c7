// skeleton: generated from its uses
package document;

public class Curves {
    public static long[] smooth(long[] p0, boolean p1) { return null; }
}
