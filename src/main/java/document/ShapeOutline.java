// skeleton: generated from its uses
package document;

public class ShapeOutline {
    public Object bottom;
    public Object left;
    public Object right;
    public Object top;

    public static void applyBounds(document.ShapeNode p0, int p1, int p2, int p3, int p4) {}
    public static document.ShapeOutline fromShape(document.ShapeNode p0) { return null; }
}
