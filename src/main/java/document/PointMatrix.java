/** Packed points in rows of three: a cubic Bezier's two control points and its end point per row. */
package document;

public class PointMatrix {
    private final long[] points;

    public PointMatrix(long[] points) {
        this.points = points;
    }

    public int getCount() {
        // Whole rows only: 7 values give 2 rows.
        return points.length / 3;
    }

    public long get(int row, int column) {
        // Column runs from 0 to 2; row * 3 + column indexes the packed array.
        return points[row * 3 + column];
    }
}
