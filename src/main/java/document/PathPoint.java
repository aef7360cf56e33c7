package document;

public class PathPoint {
    public XInfo x;
    public YInfo y;
    /** As a point of an outline (PointSeries): packed x (float bits, low) and y (high), and its kind (0 a line to it). */
    public long point;
    public byte kind;

    public PathPoint() { }
    public PathPoint(long point, byte kind) {
        this.point = point;
        this.kind = kind;
    }
    public PathPoint(double x, double y) {
        this.x = new XInfo();
        // Coordinates are rounded to whole units, e.g. 2.5 becomes 3 and -2.5 becomes -2.
        this.x.value = (int) Math.round(x);
        this.y = new YInfo();
        this.y.value = (int) Math.round(y);
    }

    /** A copy that shares nothing with this point. */
    public PathPoint duplicate() {
        // A point without x is an outline point; otherwise only the rounded x and y are kept, and
        // point and kind reset to 0.
        return x == null ? new PathPoint(point, kind) : new PathPoint(x.value, y.value);
    }

}
