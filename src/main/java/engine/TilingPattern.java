// skeleton: generated from its uses
package engine;

public class TilingPattern {
    public engine.Canvas canvas;
    public Object clip;

    public TilingPattern() { }
    public TilingPattern(Object p0, Object p1, long p2) { }

}
