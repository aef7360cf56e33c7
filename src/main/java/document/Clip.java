package document;

import app.util.Bounds;
import app.util.DrawCommand;

/** A clip set on a drawn group: the group, its clip bounds, and the shape clipped to when set. */
public class Clip {
    public final DrawCommand group;
    public final Bounds bounds;
    /**
     * enabled starts false, and shape stays null until a clip shape is set.
     */
    public boolean enabled;
    public ClipShape shape;

    public Clip(DrawCommand group, Bounds bounds) {
        this.group = group;
        this.bounds = bounds;
    }
}
