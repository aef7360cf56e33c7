package document;

public class MoveTo {
    public PathPoint point;
    public MoveTo() { }
    /** Moves the pen to the point. */
    public MoveTo(Object point) {
        // The point must be a PathPoint or null, or the cast throws ClassCastException.
        this.point = (PathPoint) point;
    }

}
