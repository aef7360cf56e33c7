package document;

import app.util.Bounds;
import app.util.MapPutter;
import java.util.ArrayList;

/**
 * A table; while pages are drawn it also stands for the layout node of a table part (its block is
 * the TableCell laid out): where it lies, the column zones drawn beside it, its borders, the
 * fragments its background is drawn in, its clip and the structure labels cached for it.
 */
public class TableNode extends Table {
    public float x;
    public float y;
    /**
     * accept walks this list, while firstItem reads the node's child chain instead.
     */
    public final ArrayList children = new ArrayList();
    public final ArrayList<Region> regions = new ArrayList<>();
    public Bounds borderBounds;
    public Edge leftEdge;
    public Edge rightEdge;
    public Edge topEdge;
    public Edge bottomEdge;
    public TableCell endCell;
    public float staticWidth;
    public float depth = -1.0F;
    public ClipShape clip;
    public final Fragments fragments = new Fragments();
    public ArrayList labels;

    /** The rectangles a table part's background is drawn in. */
    public static class Fragments {
        public final ArrayList<Bounds> items = new ArrayList<>();
        public int count;

        public void add(Bounds bounds) {
            items.add(bounds);
            // count matches items only when bounds are added through here.
            count = items.size();
        }

        public Bounds get(int index) {
            return items.get(index);
        }
    }

    public Node2 firstItem() {
        return firstChild;
    }

    public ArrayList<Region> getRegions() {
        return regions;
    }

    public boolean hasBorders() {
        // Borders are drawn only once borderBounds is set.
        return borderBounds != null;
    }

    public Bounds getBorderBounds() {
        return borderBounds;
    }

    public Edge getLeftEdge() {
        return leftEdge;
    }

    public Edge getRightEdge() {
        return rightEdge;
    }

    /** The cell the part ends with (the part's own when it has one cell). */
    public TableCell getEndCell() {
        // Without an end cell the block is cast, so it must then be a TableCell.
        return endCell != null ? endCell : (TableCell) block;
    }

    public float getStaticWidth() {
        return staticWidth;
    }

    public ClipShape getClip() {
        return clip;
    }

    public Fragments getFragments() {
        return fragments;
    }

    public long getPosition() {
        // Packs x and y into one long.
        return MapPutter.pack(x, y);
    }

    public void accept(TreeUtil visitor) {
        // Enter, then children in list order, then exit. Visitors rely on this bracketing.
        visitor.enterTableNode(this);
        for (Object child : children) {
            Region.visit(child, visitor);
        }
        visitor.exitTableNode(this);
    }
}
