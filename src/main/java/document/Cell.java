package document;

import app.util.Bounds;
import app.util.PathData;

/**
 * A laid-out table cell: its box (absolute, in thousandths of a point), the row it lies in, its
 * borders and the table layout that owns it. A cell split over pages is continued in its next part.
 */
public class Cell implements Block {
    public int left;
    public int top;
    public int width;
    public CellStyle row;
    public Object owner;
    public final EdgeSet borders = new EdgeSet();
    public Cell nextPart;
    public Block linked;

    public Cell(CellStyle row, Object owner) {
        this.row = row;
        this.owner = owner;
    }

    public CellStyle getParent() {
        return row;
    }

    public boolean isContinued() {
        // A cell with a next part is split and continues there.
        return nextPart != null;
    }

    /** The outline the cell's content is clipped to: its box in points; options are not used. */
    public ClipShape getClipShape(Object options) {
        // Thousandths of a point become points. Example: left 72000 gives 72. The height comes
        // from the row.
        return new ClipShape(PathData.fromRect(new Bounds(left / 1000.0F, top / 1000.0F, width / 1000.0F, row.getHeight() / 1000.0F)));
    }

    @Override
    public Block getParentBlock() {
        // The row is the parent block for layout.
        return row;
    }

    @Override
    public int getAbsoluteLeft() {
        return left;
    }

    @Override
    public int getAbsoluteTop() {
        return top;
    }

    @Override
    public DocState getDocState() {
        // A cell shares its row's document state.
        return row.getDocState();
    }
}
