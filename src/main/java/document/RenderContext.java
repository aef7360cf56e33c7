// skeleton: generated from its uses
package document;

public class RenderContext {
    public app.util.Bounds bounds;
    public Object origin;
    public Object output;
    public document.ShapeNode shape;
    public Object surface;
    public document.Transform transform;

    public RenderContext() { }
    public RenderContext(document.ShapeNode p0) { }

    public document.Container getLayer(int p0) { return null; }
    public void warn(java.lang.String p0) {}
}
