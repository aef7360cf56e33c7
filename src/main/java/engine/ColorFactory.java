/** Solid colours standing in for other paints. */
package engine;

public class ColorFactory {
    /** A gradient's first stop colour, or the default colour when it has no stops. */
    public static ColorSpec fromPaint(GradientPaint paint, app.util.Bounds bounds) {
        app.util.GradientStop[] stops = paint.stops;
        // A null or empty stop array gives opaque black, the DEFAULT colour.
        return new ColorSpec(stops != null && stops.length > 0 ? stops[0].color : Color.DEFAULT);
    }
}
