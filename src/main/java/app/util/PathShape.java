/**
 * A drawn path: its geometry, stroke, fill and transform. As a path gradient fill it holds its
 * boundary path, centre point (packed), centre colour and the colours along the boundary.
 */
package app.util;

public class PathShape extends OptionTarget {
    public PathGeometry geometry;
    public StrokeStyle stroke;
    public FillStyle fill;
    public PathData path;
    public long center;
    public BoxBounds centerColor;
    public BoxBounds[] surroundColors;

    /**
     * Only geometry is set; path, center and the colours stay empty.
     */
    public PathShape(PathGeometry geometry) {
        this.geometry = geometry;
    }

    /**
     * The gradient form: geometry stays null, and center is a packed point.
     */
    public PathShape(PathData path, long center) {
        this.path = path;
        this.center = center;
    }

    /** The same stroke, fill and transform on another geometry. */
    public PathShape withGeometry(PathGeometry geometry) {
        // Stroke, fill and transform are shared, not copied; center and colours are not carried
        // over.
        PathShape shape = new PathShape(geometry);
        shape.stroke = stroke;
        shape.fill = fill;
        shape.transform = transform;
        return shape;
    }
}
