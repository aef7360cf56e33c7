// skeleton: generated from its uses
package document;

public class ShapeRenderer {
    public static Object render(document.RenderContext p0) { return null; }
}
