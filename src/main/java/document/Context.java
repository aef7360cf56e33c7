/* Plain stand-in: first-commit code (FontFamilyRule, PageRenderer, ShapeWrapper) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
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
