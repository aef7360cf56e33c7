package document;

import app.util.Bounds;
import app.util.BoxBounds;
import app.util.PathData;
import app.util.PathElement;

/** Paints the outlines of a page's text areas, and the clip outlines of table parts. */
public class ElementPainter {
    /** Outlines the item with the border props of the page part it lies in. */
    public static void paintBorder(Item item, StreamDecoder canvas, PageRenderer renderer) {
        if (item != null) {
            outline(item.bounds, item, canvas);
        }
    }

    public static void paintBorder(Decoration area, StreamDecoder canvas, PageRenderer renderer) {
        outline(area.bounds, area.owner, canvas);
    }

    private static void outline(Bounds bounds, Item item, StreamDecoder canvas) {
        // Only items whose parent is a Table get an outline. Anything else, or null bounds, draws
        // nothing.
        if (bounds != null && item != null && item.getParent() instanceof Table) {
            // The color comes from the parent table's format.
            BoxBounds color = ((Table) item.getParent()).getFormat().borderProps.color;
            canvas.addDraw(bounds, color);
        }
    }

    /** The outline of the fragment (the canvas applies the clip around it), or null for an empty one. */
    public static PathElement clipToPath(Bounds fragment, ClipShape clip) {
        // A null or empty fragment gives null rather than an empty path.
        if (fragment == null || fragment.isEmpty()) {
            return null;
        }
        return new PathElement(PathData.fromRect(fragment));
    }
}
