/** One colour stop of a gradient. */
package app.util;

public class GradientStop {
    public engine.Color color;
}
