/** One run of a path: its points, and whether it closes. */
package app.util;

public class PathSegment {
    public boolean closed;
    /** 0 for straight lines. */
    public final int kind;
    public PointList points;

    public PathSegment(int kind) {
        this.kind = kind;
    }

    /**
     * Replaces any earlier points; null is stored as given.
     */
    public void setPoints(PointList points) {
        this.points = points;
    }
}
