package document;

import app.util.Bounds;
import app.util.MapPutter;
import app.util.PathData;

/**
 * The layout node of a cell's content (its block is the Cell, or the paragraph linked to it). A
 * box with a clip rectangle is drawn clipped to it; kind tells how its borders are laid out (1 to
 * 3 lay them out, 3 also draws the linked paragraph, 4 is such a linked box).
 */
public class CellBox extends Region {
    public int kind;
    public Bounds clipRect;
    public float offsetX;
    public float offsetY;

    public CellBox(Block block) {
        // Starts at the block's absolute place in points, with zero size.
        super(block.getAbsoluteLeft() / 1000.0F, block.getAbsoluteTop() / 1000.0F, 0.0F, 0.0F);
        this.block = block;
        // The offsets start at the box's place, and moving a linked box changes only them.
        this.offsetX = x;
        this.offsetY = y;
    }

    /** The border of the cell on the side (see EdgeSet); options are not used. */
    public static Edge getEdge(Cell cell, int side, Object options) {
        return cell.borders.get(side);
    }

    public boolean hasClip() {
        // An empty rectangle counts as no clip.
        return clipRect != null && !clipRect.isEmpty();
    }

    public Bounds getClipBounds() {
        return clipRect;
    }

    public ClipShape getClip() {
        return new ClipShape(PathData.fromRect(clipRect));
    }

    /** Where the box is drawn: its own place, or the one it was moved to as a linked box. */
    @Override
    public long getPosition() {
        // Both offsets are packed into one long.
        return MapPutter.pack(offsetX, offsetY);
    }

    @Override
    public void accept(TreeUtil visitor) {
        // The visitor sees enter, then the children, then exit.
        visitor.enterCellBox(this);
        super.accept(visitor);
        visitor.exitCellBox(this);
    }
}
