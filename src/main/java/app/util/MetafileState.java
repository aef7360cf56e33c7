/**
 * The drawing state a metafile is played with: the window and viewport (origins packed, extents in
 * width and height), the colours, the selected pen, brush and font, the current point, the object
 * table and the saved states. Points map from the window to the viewport, then by pixelScale (two
 * floats packed) and scale to points.
 */
package app.util;

import document.FontSettings;

public class MetafileState implements Cloneable {
    public Stack2 stack;
    public Bounds window;
    public Bounds viewport;
    public long windowOrigin;
    public long viewportOrigin;
    public long brushOrigin;
    public BoxBounds background;
    public BoxBounds foreground;
    public float scale;
    public ObjectTable objects;
    public String fontName;
    public int fontSize;
    public int mapMode;
    public long pixelScale;
    public FontSettings fonts;
    public StrokeStyle pen = new StrokeStyle(BoxBounds.BLACK);
    public FillStyle brush = new SolidFill(BoxBounds.WHITE);
    public long position;
    /** 1 fills alternately, 2 by winding. */
    public int fillMode = 1;

    /** The point in output units. */
    public long map(double x, double y) {
        // The low 32 bits of an origin are the x float; the window origin is taken off before
        // scaling and the viewport origin added after.
        double dx = x - Float.intBitsToFloat((int) windowOrigin);
        double dy = y - Points.getY(windowOrigin);
        // A zero extent would divide by zero, so the point then moves by the origins alone.
        if (window.width != 0 && window.height != 0 && viewport.width != 0 && viewport.height != 0) {
            dx = dx * viewport.width / window.width;
            dy = dy * viewport.height / window.height;
        }
        dx += Float.intBitsToFloat((int) viewportOrigin);
        dy += Points.getY(viewportOrigin);
        return Points.of((float) (dx * Float.intBitsToFloat((int) pixelScale) * scale), (float) (dy * Points.getY(pixelScale) * scale));
    }

    /** A horizontal length in output units. */
    public float mapWidth(double width) {
        // Subtracting the mapped origin cancels both origins and leaves only the scaling, made
        // positive for mirrored axes.
        return Math.abs(Float.intBitsToFloat((int) map(width, 0)) - Float.intBitsToFloat((int) map(0, 0)));
    }

    public MetafileState copy() {
        try {
            // The clone is shallow, so the copy shares the stack, object table, pen and brush with
            // this state.
            return (MetafileState) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
