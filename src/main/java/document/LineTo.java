package document;

public class LineTo {
    public PathPoint point;
    public LineTo() { }
    /** A line to the point. */
    public LineTo(Object point) {
        // A value that is not a PathPoint makes the cast throw; null passes through as null.
        this.point = (PathPoint) point;
    }

}
