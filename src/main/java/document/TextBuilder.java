package document;

public class TextBuilder {
    public final int kind;
    public drawing.DrawingContext context;


    public TextBuilder(int kind) {
        this.kind = kind;
    }

    /** Files the shape's text under its record's shape id in the sink. */
    public void build(ShapeSink sink, ShapeNode shape, FlagRecord record) {
        sink.items.add(shape);
    }
}
