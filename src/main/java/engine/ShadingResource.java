// skeleton: generated from its uses
package engine;

public class ShadingResource extends engine.PaintResource {
    public app.util.ShapeFill fill;
    public engine.ShadingFunction shading;
    public engine.ShadingPattern softMask;

    public ShadingResource() { }
    public ShadingResource(Object p0, java.lang.String p1) { }

}
