// skeleton: generated from its uses
package engine;

public class RenderSurface {
    public engine.GraphicsState first;
    public Object second;

    public RenderSurface() { }
    public RenderSurface(int p0, Object p1, Object p2) { }

    public void applyTransform(app.util.Transform p0, engine.ContentWriter p1) {}
    public void cacheImage(byte[] p0, engine.ImageSpec p1, engine.ImageRef p2) {}
    public void fillWith(engine.Color p0, boolean p1, engine.ContentWriter p2, render.RenderSession p3) {}
    public Object findImage(byte[] p0, engine.ImageSpec p1) { return null; }
    public void resetAlpha(float p0, float p1, engine.ContentWriter p2, render.RenderSession p3) {}
}
