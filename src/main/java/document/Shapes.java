package document;

import app.util.PathShape;

/** Helpers for path shapes. */
public final class Shapes {
    private Shapes() {
    }

    /** A copy with a geometry of its own; the stroke and the fill are kept only when asked for. */
    public static PathShape copy(PathShape shape, boolean withStroke, boolean withFill) {
        // The geometry is copied first so the copy does not share the source's geometry object.
        PathShape copy = shape.withGeometry(shape.geometry.copy());
        if (!withStroke) {
            copy.stroke = null;
        }
        if (!withFill) {
            copy.fill = null;
        }
        return copy;
    }
}
