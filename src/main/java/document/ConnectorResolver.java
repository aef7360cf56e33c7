// skeleton: generated from its uses
package document;

public class ConnectorResolver {
    public drawing.DrawingContext context;

    public ConnectorResolver() { }

    public void resolve(document.ShapeNode p0, document.ShapeSink p1, document.ShapeSink p2, boolean p3) {}
}
