/*
 * Holds a fill type code and the shape wrapper owning it.
 */
package document;

public class Fill {
    public int fillType;
    public app.view.ShapeWrapper owner;

    public int getFillType() { return fillType; }
}
