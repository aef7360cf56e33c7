package document;

public class ConnectorResolver {
    public drawing.DrawingContext context;

    public ConnectorResolver() { }

    /** Records a connector's start and end shapes in the drawing's connection list. */
    public void resolve(ShapeNode connector, ShapeSink start, ShapeSink end, boolean locked) {
        if (start != null) {
            start.items.add(connector);
        }
        // A connector whose two ends are the same shape is added to it only once.
        if (end != null && end != start) {
            end.items.add(connector);
        }
    }
}
