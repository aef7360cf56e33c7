/** Paints a page background: a 32 by 32 square of solid colour at the canvas's origin, where drawBackground places its placeholder; the canvas has no size of its own. */
package document;

public class BackgroundPainter {
    public static void paint(app.util.Canvas canvas, long color, app.util.ByteStream image, Renderer renderer, Object options) {
        app.util.RectShape fill = new app.util.RectShape(app.util.Points.of(0, 0), app.util.Sizes.of(32, 32), color, null);
        fill.parent = canvas;
        canvas.children.add(fill);
    }
}
