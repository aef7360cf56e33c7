// skeleton: generated from its uses
package engine;

public class ColorFactory {
    public static engine.ColorSpec fromPaint(engine.GradientPaint p0, app.util.Bounds p1) { return null; }
}
