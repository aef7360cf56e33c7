/** A gradient fill resource: its shading and, for translucent colours, a soft mask. */
package engine;

public class ShadingResource extends PaintResource {
    public app.util.ShapeFill fill;
    public ShadingFunction shading;
    public ShadingPattern softMask;
    public final Object owner;

    public ShadingResource(Object owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public ShadingPattern getSoftMask() {
        return softMask;
    }

    @Override
    public boolean matches(app.util.ChartShape other) {
        // Matches by identity: only the same fill object, not an equal one.
        return fill == other;
    }
}
