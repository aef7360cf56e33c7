/** Paints a page background: a solid colour fills the canvas. */
package document;

public class BackgroundPainter {
    public static void paint(app.util.Canvas canvas, long color, app.util.ByteStream image, Renderer renderer, Object options) {
        // The fill is a 32 by 32 rectangle at the origin in the given colour.
        app.util.RectShape fill = new app.util.RectShape(app.util.Points.of(0, 0), app.util.Sizes.of(32, 32), color, null);
        // The child is linked both ways: its parent is set, then it is appended to the canvas.
        fill.parent = canvas;
        canvas.children.add(fill);
    }
}
