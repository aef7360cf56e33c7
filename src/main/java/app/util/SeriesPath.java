/** A path in a drawing, clipped to a box. */
package app.util;

public class SeriesPath {
    public ShapeBox clip;
    public GraphicsContainer parent;
    public final Object origin;

    public SeriesPath() {
        this(null);
    }

    public SeriesPath(Object origin) {
        this.origin = origin;
    }

    public static SeriesPath create(Object origin) {
        return new SeriesPath(origin);
    }
}
