/** The line through two packed points (X float bits low, Y float bits high) as y = slope * x + offset. */
package app.util;

public class LineEquation {
    /** Set when both points share X; the line is then x = this.x. */
    public final boolean vertical;
    public final float x;
    public final float slope;
    public final float offset;

    public LineEquation(long from, long to) {
        // Shifting by 32 brings Y's bits down; the int cast keeps the low 32 bits.
        float x1 = Float.intBitsToFloat((int) from), y1 = Float.intBitsToFloat((int) (from >> 32));
        float x2 = Float.intBitsToFloat((int) to), y2 = Float.intBitsToFloat((int) (to >> 32));
        vertical = x1 == x2;
        x = x1;
        // A vertical line gets slope 0 and offset y1, so valueAt says nothing about it; only x
        // describes it.
        slope = vertical ? 0.0F : (y2 - y1) / (x2 - x1);
        // Example: points (1, 3) and (3, 7) give slope 2 and offset 1.
        offset = y1 - slope * x1;
    }

    /** The line's Y at the given X. */
    public float valueAt(float atX) {
        return slope * atX + offset;
    }
}
