// skeleton: generated from its uses
package engine;

public class PaintSpec extends engine.GraphicsState {
    public engine.PaintSpec combine(engine.PaintSpec p0) { return null; }
}
