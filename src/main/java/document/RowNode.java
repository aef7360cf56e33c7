package document;

/**
 * A row of a table; while pages are drawn it also stands for a laid-out row: owner is the row set
 * it belongs to, cellStyle its cells' row, nextRow the laid-out row after it.
 */
public class RowNode extends TableRow implements Block {
    public RowSet owner;
    public CellStyle cellStyle;
    public RowNode nextRow;
    public boolean header;

    public RowNode() { }

    public RowNode(Document document, Object properties) {
        super(document, properties);
    }

    public Node2 firstItem() {
        // The first child node, whatever its kind.
        return firstChild;
    }

    /** A header row is repeated at the top of every page the table runs onto. */
    public boolean isHeader() {
        return header;
    }

    @Override
    public Block getParentBlock() {
        // Null when there is no parent or the parent is not a Block.
        return getParent() instanceof Block ? (Block) getParent() : null;
    }

    @Override
    public int getAbsoluteLeft() {
        // A row not yet laid out (no cell style) is placed at 0.
        return cellStyle != null ? cellStyle.left : 0;
    }

    @Override
    public int getAbsoluteTop() {
        return cellStyle != null ? cellStyle.top : 0;
    }

    @Override
    public DocState getDocState() {
        return DocState.of(getDocument());
    }
}
