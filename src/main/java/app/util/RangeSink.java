/** A path segment of straight lines through packed points. */
package app.util;

public class RangeSink {
    public final LongList points;

    /** copy takes the points into a list of their own. */
    public RangeSink(LongList points, boolean copy) {
        // Without copy the segment shares the caller's list, so later changes to that list show
        // here.
        if (copy) {
            LongList own = new LongList(points.size);
            for (int i = 0; i < points.size; i++) {
                own.add(points.get(i));
            }
            points = own;
        }
        this.points = points;
    }

    /** The last point, where the segment ends. */
    public long value() {
        // Expects at least one point.
        return points.get(points.size - 1);
    }
}
