// skeleton: generated from its uses
package document;

public class Context {
    public document.Document document;
    public app.util.BoxBounds frameLayer;
    public app.util.BoxBounds plainShapeLayer;
    public app.util.BoxBounds regionLayer;
    public app.util.BoxBounds shapeLayer;
    public app.util.BoxBounds tableLayer;

    public int getMode() { return 0; }
    public void getOptions() {}
}
