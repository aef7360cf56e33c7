package document;

import app.util.Bounds;
import app.util.DrawCommand;
import app.util.FloatPair;
import app.util.PathData;
import app.util.PathElement;
import app.util.Transform;

/**
 * Builds the drawing of a fill: a group placed through the base transform holding the fill's
 * tile. A flat group holds the tile itself, otherwise the tile is wrapped in a group of its own.
 */
public class GroupBuilder {
    public final Transform base;
    public final double resolution;
    public boolean flat;

    public GroupBuilder(Transform base, double resolution) {
        this.base = base;
        this.resolution = resolution;
    }

    /** The group of one tile of the source; clipped to the tile when asked. */
    public DrawCommand build(FillSource source, boolean clip) {
        // source.size packs the tile size: the low 32 bits are the width's float bits, and the y
        // part is the height.
        Bounds tile = new Bounds(0.0F, 0.0F, Float.intBitsToFloat((int) source.size), FloatPair.getY(source.size));
        PathElement element = new PathElement(PathData.fromRect(tile));
        element.fill = source;
        DrawCommand group = new DrawCommand();
        // A null base leaves the group without a transform.
        group.transform = base != null ? base.copy() : null;
        if (clip) {
            // The clip gets a path of its own, not the one the element fills.
            group.clipPath = PathData.fromRect(tile);
        }
        // Parent links are set both ways, so every child can find its group.
        if (flat) {
            element.parent = group;
            group.children.add(element);
        } else {
            DrawCommand inner = new DrawCommand();
            element.parent = inner;
            inner.children.add(element);
            inner.parent = group;
            group.children.add(inner);
        }
        return group;
    }
}
