package app.util;

/** The unbounded line through two packed points. */
public class Line extends LineEquation {
    public Line(long from, long to) {
        super(from, to);
    }

    /** The horizontal line through the point, or the vertical one when horizontal is not set. */
    public static Line fromPoint(long point, boolean horizontal) {
        // The low 32 bits hold X as float bits; Points.getY reads Y from the high ones.
        float x = Float.intBitsToFloat((int) point);
        float y = Points.getY(point);
        // The second point is one unit away along the chosen axis, so the vertical case gets its
        // vertical flag set.
        return new Line(point, horizontal ? Points.of(x + 1, y) : Points.of(x, y + 1));
    }

    /**
     * Puts the point where the lines meet into hit[0]; false, leaving hit alone, for parallel lines
     * (with tolerant, also for lines whose slopes are nearly equal).
     */
    public static boolean intersect(Line a, Line b, long[] hit, boolean tolerant) {
        float x;
        float y;
        // Two vertical lines are parallel or the same, so they meet in no single point.
        if (a.vertical && b.vertical) {
            return false;
        } else if (a.vertical) {
            x = a.x;
            y = b.valueAt(x);
        } else if (b.vertical) {
            x = b.x;
            y = a.valueAt(x);
        } else {
            // Equal slopes would divide by zero below; tolerant also rejects slopes that
            // FloatMath.nearlyEqual finds equal.
            if (a.slope == b.slope || tolerant && FloatMath.nearlyEqual(a.slope, b.slope)) {
                return false;
            }
            // Solves a.slope * x + a.offset = b.slope * x + b.offset; y = 2x + 1 and y = -x + 4
            // give x = 1, y = 3.
            x = (b.offset - a.offset) / (a.slope - b.slope);
            y = a.valueAt(x);
        }
        hit[0] = Points.of(x, y);
        return true;
    }
}
