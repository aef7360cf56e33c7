// skeleton: generated from its uses
package document;

public class BarLayout {
    public static float getOffset(Object p0, int p1, int p2, int p3, float p4) { return 0; }
}
