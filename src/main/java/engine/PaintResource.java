/** A named paint (pattern) in a PDF's resources, and the shape it paints. */
package engine;

public class PaintResource {
    public String name;
    public app.util.ChartShape shape;

    /** The gradient's own transform, else the render context's. */
    public static app.util.Transform createMatrix(app.util.ShapeFill fill, document.RenderContext context) {
        if (fill != null && fill.getTransform() != null) {
            return fill.getTransform().copy();
        }
        // With neither transform set, a new default Transform is returned.
        return context.transform != null ? context.transform.copy() : new app.util.Transform();
    }

    public ShadingPattern getSoftMask() {
        // Plain paints have no soft mask; ShadingResource overrides this.
        return null;
    }

    public boolean matches(app.util.ChartShape other) {
        // A resource without a shape matches nothing.
        return shape != null && shape.equals(other);
    }
}
