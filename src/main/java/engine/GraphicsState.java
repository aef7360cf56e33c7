// skeleton: generated from its uses
package engine;

public class GraphicsState {
    public float fillAlpha;
    public engine.ExtendMode fillSpace;
    public engine.ShadingPattern softMask;
    public float strokeAlpha;
    public engine.ExtendMode strokeSpace;

    public engine.GraphicsState copy() { return null; }
}
