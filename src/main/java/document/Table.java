package document;

import app.util.Bounds;

/**
 * A table of the document: its rows are its children. While pages are drawn a table node also
 * stands for a laid-out page part: owner is the section it belongs to, the header and footer items
 * and the items from firstChild on are its content, and the frame style keeps its drawings.
 */
public class Table extends ContainerNode implements Block {
    public Object firstRow;
    public boolean autoFit;
    public int opCode;
    public Object owner;
    public Item headerItem;
    public Item footerItem;
    public FrameStyle frameStyle;
    public Bounds pageSize;
    public boolean firstPart = true;

    public Table() { }

    public Table(Document document) {
        super(document);
    }

    public Object getFirstRow() { return firstRow; }
    public boolean isAutoFit() { return autoFit; }
    /** A table without rows gets none to lay out; auto-fit is kept. */
    public void normalize() {
        // Only a table with no first row is changed. Auto-fit is turned off, and a table with rows
        // keeps its setting.
        if (firstRow == null) {
            autoFit = false;
        }
    }

    /** The text of the built-in document property the field names (DOCPROPERTY); "" when it is not set. */
    public static String evaluate(ChartSettings document, FieldControl control) {
        String name = control.getArgument();
        // A field with no argument gives "".
        Object value = name == null ? null : document.properties.getProperty(name).getValue();
        return value == null ? "" : value.toString();
    }

    /** The kind of table: 11 for a floating one. */
    public int getOpCode() {
        return opCode;
    }

    public RowCollection getRows() {
        return rowsOf(this);
    }

    /** The rows among the children of the table (or of a cell laid out as one). */
    static RowCollection rowsOf(ContainerNode table) {
        RowCollection rows = new RowCollection();
        // Only direct children that are TableRow count, in child order. Other children are
        // skipped.
        for (Node2 child = table.firstChild; child != null; child = child.nextSibling) {
            if (child instanceof TableRow) {
                rows.rows.add((TableRow) child);
            }
        }
        return rows;
    }

    public TableRow getRow(int index) {
        return getRows().getRow(index);
    }

    /** The part's frame style, created on first use when asked. */
    public FrameStyle getFrameStyle(boolean create) {
        // With create false this never creates a style and may return null.
        if (frameStyle == null && create) {
            frameStyle = new FrameStyle();
        }
        return frameStyle;
    }

    public FrameStyle getFormat() {
        return getFrameStyle(true);
    }

    public Bounds getPageSize() {
        return pageSize;
    }

    public boolean isFirstPart() {
        return firstPart;
    }

    @Override
    public Block getParentBlock() {
        // A parent that is not a Block gives null.
        return getParent() instanceof Block ? (Block) getParent() : null;
    }

    @Override
    public int getAbsoluteLeft() {
        // A table's own origin is always 0,0. Only a cell carries a position.
        return 0;
    }

    @Override
    public int getAbsoluteTop() {
        return 0;
    }

    @Override
    public DocState getDocState() {
        return DocState.of(getDocument());
    }

    public boolean canContain(Node2 node) {
        return TreeUtil.canBeRowLevel(node);
    }

    public int computeVisitResult(NodeVisitor visitor) {
        // Always returns 0 once the end visit is done.
        visitor.visitTableEnd(this);
        return 0;
    }

    public int getPreVisitAction(NodeVisitor visitor) {
        return visitor.visitTableStart(this);
    }

    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor is not walked, and the call returns true.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    public int getNodeType() {
        // Node type 5 is also what a TableCell acting as a table reports.
        return 5;
    }
}
