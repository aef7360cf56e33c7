/** A cubic Bezier segment of a figure: start p0, control points p1 and p2, end p3, all packed. */
package app.util;

import document.PointMatrix;

public class PointSink {
    public long p0;
    public long p1;
    public long p2;
    public long p3;

    public PointSink(long p0, long p1, long p2, long p3) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }

    /** The end point. */
    public long value() {
        return p3;
    }

    /** The points after the start, as one row. */
    public PointMatrix getPoints() {
        // The row holds p1, p2 and p3 in that order; p0 is left out.
        return new PointMatrix(new long[]{p1, p2, p3});
    }
}
