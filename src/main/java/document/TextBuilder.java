// skeleton: generated from its uses
package document;

public class TextBuilder {
    public drawing.DrawingContext context;

    public TextBuilder() { }
    public TextBuilder(int p0) { }

    public void build(document.ShapeSink p0, document.ShapeNode p1, document.FlagRecord p2) {}
}
