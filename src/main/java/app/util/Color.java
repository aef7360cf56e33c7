/** An ARGB colour, the same as the engine's. */
package app.util;

/**
 * A separate type: a BoxBounds is not an app.util.Color, though both extend engine.Color.
 */
public class Color extends engine.Color {
    public Color(int argb) {
        super(argb);
    }
}
