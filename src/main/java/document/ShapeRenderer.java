package document;

public class ShapeRenderer {
    /** Renders a shape: a group placed by the shape's transform. */
    public static Object render(RenderContext context) {
        // Hands the whole context to ContentRenderer and returns its result unchanged.
        return ContentRenderer.render(context);
    }
}
