/** Packed points; count is how many. */
package app.util;

public class PointList {
    public int count;
    private final long[] points;

    /** copy takes the points into a list of their own. */
    public PointList(long[] points, boolean copy) {
        this.points = copy ? points.clone() : points;
        this.count = points.length;
    }

    public long get(int index) {
        return points[index];
    }
}
