// skeleton: generated from its uses
package document;

public class ShapeRenderer {
    /** Renders a shape: a group placed by the shape's transform. */
    public static Object render(document.RenderContext context) {
        return ContentRenderer.render(context);
    }
}
