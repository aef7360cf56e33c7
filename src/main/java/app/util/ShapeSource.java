/** A region given by a shape: kind 0 a rectangle, kind 1 a path. */
package app.util;

public class ShapeSource extends RegionShape {
    public final int kind;
    public Bounds rect;
    public PathData path;

    /**
     * The other constructor sets path instead of rect; the field that is not set stays null.
     */
    public ShapeSource(Bounds rect, int kind) {
        this.rect = rect;
        this.kind = kind;
    }

    public ShapeSource(PathData path, int kind) {
        this.path = path;
        this.kind = kind;
    }
}
