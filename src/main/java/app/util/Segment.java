package app.util;

/**
 * A part of a figure: the straight segment between two packed points, or an elliptic arc inscribed in
 * bounds, from a start angle over a sweep (degrees, clockwise), with its radii packed as a size.
 */
public class Segment {
    public final long from;
    public final long to;
    public Bounds bounds;
    public float startAngle;
    public double sweep;
    public long radii;

    /**
     * A straight segment leaves bounds null, with sweep and radii at zero.
     */
    public Segment(long from, long to) {
        this.from = from;
        this.to = to;
    }

    /** The whole ellipse in the bounds. */
    public Segment(Bounds bounds) {
        // Starts at 0 degrees, the ellipse's right-hand point, and sweeps a full 360.
        this(bounds, 0.0F, 360.0);
    }

    public Segment(Bounds bounds, float startAngle, double sweep) {
        this.bounds = bounds;
        this.startAngle = startAngle;
        this.sweep = sweep;
        // Half the width and half the height.
        this.radii = Points.of(bounds.width / 2, bounds.height / 2);
        // Set after bounds, which pointAt reads.
        this.from = pointAt(startAngle);
        this.to = pointAt(startAngle + sweep);
    }

    public long center() {
        return Points.of(bounds.x + bounds.width / 2, bounds.y + bounds.height / 2);
    }

    public long start() {
        return from;
    }

    public long end() {
        return to;
    }

    private long pointAt(double degrees) {
        double radians = Math.toRadians(degrees);
        // 1 + cos and 1 + sin run from 0 to 2 half-sizes: 0 degrees gives the right edge at mid
        // height, and 90 gives the bottom.
        return Points.of(bounds.x + bounds.width / 2 * (float) (1 + Math.cos(radians)),
                bounds.y + bounds.height / 2 * (float) (1 + Math.sin(radians)));
    }

    /**
     * Puts the point where the two straight segments cross into hit[0]; ends count as crossing only
     * when inclusive is set. False, leaving hit alone, when they do not cross or are parallel.
     */
    public static boolean intersect(Segment a, Segment b, long[] hit, boolean inclusive) {
        float ax = Float.intBitsToFloat((int) a.from), ay = Points.getY(a.from);
        float bx = Float.intBitsToFloat((int) b.from), by = Points.getY(b.from);
        float rx = Float.intBitsToFloat((int) a.to) - ax, ry = Points.getY(a.to) - ay;
        float sx = Float.intBitsToFloat((int) b.to) - bx, sy = Points.getY(b.to) - by;
        // d is the cross product of the two directions; zero means parallel or a zero-length
        // segment.
        float d = rx * sy - ry * sx;
        if (d == 0) {
            return false;
        }
        // t is the fraction along a and u the fraction along b where the lines meet.
        float t = ((bx - ax) * sy - (by - ay) * sx) / d;
        float u = ((bx - ax) * ry - (by - ay) * rx) / d;
        // Without inclusive, segments that only touch at an end do not count.
        boolean crosses = inclusive ? t >= 0 && t <= 1 && u >= 0 && u <= 1 : t > 0 && t < 1 && u > 0 && u < 1;
        if (crosses) {
            hit[0] = Points.of(ax + t * rx, ay + t * ry);
        }
        return crosses;
    }
}
