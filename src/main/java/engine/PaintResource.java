// skeleton: generated from its uses
package engine;

public class PaintResource {
    public java.lang.String name;

    public static app.util.Transform createMatrix(app.util.ShapeFill p0, document.RenderContext p1) { return null; }
    public engine.ShadingPattern getSoftMask() { return null; }
    public boolean matches(app.util.ChartShape p0) { return false; }
}
