package document;

public class ContentRenderer {
    /** Renders a shape's content: a group placed by the shape's transform. */
    public static Object render(RenderContext context) {
        app.util.GraphicsGroup group = new app.util.GraphicsGroup();
        // The transform is copied so later changes to the group leave the context's transform
        // alone; without one, a new Transform is used.
        group.transform = context.transform != null ? context.transform.copy() : new app.util.Transform();
        return group;
    }
}
