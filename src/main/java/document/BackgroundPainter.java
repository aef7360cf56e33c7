// skeleton: generated from its uses
package document;

public class BackgroundPainter {
    public static void paint(app.util.Canvas p0, long p1, app.util.ByteStream p2, document.Renderer p3, Object p4) {}
}
