// skeleton: generated from its uses
package engine;

public class GraphicsStateResource {
    public java.lang.String name;
    public engine.ShadingPattern softMask;

    public GraphicsStateResource() { }
    public GraphicsStateResource(Object p0, java.lang.String p1) { }

}
