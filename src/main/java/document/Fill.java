// skeleton: generated from its uses
package document;

public class Fill {
    public app.view.ShapeWrapper owner;

    public int getFillType() { return 0; }
}
