// skeleton: generated from its uses
package engine;

public class FillResource extends engine.PaintResource {
    public engine.TilingPattern tilingPattern;

    public FillResource() { }
    public FillResource(Object p0, java.lang.String p1) { }
    public FillResource(Object p0, java.lang.String p1, Object p2, Object p3) { }

}
