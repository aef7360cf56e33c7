/** A path segment that is a whole ellipse, inscribed in its bounds. */
package app.util;

public class EllipseSegment {
    public final Bounds bounds;

    public EllipseSegment(Bounds bounds) {
        // The bounds are held as given, not copied.
        this.bounds = bounds;
    }
}
