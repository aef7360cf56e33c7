package app.util;

import java.util.HashMap;

/** State a fill draws into: the drawing mode, the shape's base transform and the attributes set for the draw. */
public class RenderContext {
    public int mode;
    public Transform baseTransform;
    private final HashMap<Integer, Object> attributes = new HashMap<>();

    public HashMap<Integer, Object> getAttributes() {
        // The live map is returned, so callers' changes show in this context.
        return attributes;
    }
}
