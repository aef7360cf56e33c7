// skeleton: generated from its uses
package engine;

public class ClipState {
    public engine.PaintSpec fill;
    public engine.PaintSpec paint;
    public engine.ClipPath path;

    public void apply() {}
}
