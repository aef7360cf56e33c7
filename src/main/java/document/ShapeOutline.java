package document;

public class ShapeOutline {
    public Object bottom;
    public Object left;
    public Object right;
    public Object top;

    /** Sets the shape's position and size from its record bounds. */
    public static void applyBounds(ShapeNode shape, int left, int top, int right, int bottom) {
        // Keys 4127 to 4130 take left, top, width and height; for example, left 10 and right 60
        // give width 50.
        shape.setProp(4127, left);
        shape.setProp(4128, top);
        shape.setProp(4129, right - left);
        shape.setProp(4130, bottom - top);
    }
    /** The shape's bounds as an outline. */
    public static ShapeOutline fromShape(ShapeNode shape) {
        ShapeOutline outline = new ShapeOutline();
        outline.left = shape.getXValue();
        outline.top = shape.getYValue();
        // Edges are origin plus size; for example, x 10 and width 50 give right 60.
        outline.right = shape.getXValue() + shape.getWidthValue();
        outline.bottom = shape.getYValue() + shape.getHeightValue();
        return outline;
    }
}
