// skeleton: generated from its uses
package engine;

public class ShadingPattern {
    public app.util.Bounds bounds;
    public engine.ShadingFunction shading;
    public app.util.ByteSource stream;

    public ShadingPattern() { }
    public ShadingPattern(Object p0) { }
    public ShadingPattern(Object p0, Object p1) { }

}
