package document;

/**
 * A cell of the document (node type 7); the table layout also takes one as the table it lays
 * out, its rows being its children. While pages are drawn it stands for a laid-out table part:
 * its box (absolute, in thousandths of a point), padding and borders, the layout owner (a
 * TableSection) and which part of a table split over pages it is.
 */
public class TableCell extends ContainerNode implements Block {
    public CellLayout layout;
    public Object parentElement;
    /** The paragraph props new paragraphs of the cell start from, and the cell's own formatting. */
    public PropertyMap2 properties = new PropertyMap2();
    public Story props;
    public CellFormat cellFormat;
    /** What paragraph props referring to the cell belong to. */
    public ExtensionHandler linkedView;

    public int left;
    public int top;
    public int width;
    public Object owner;
    public final EdgeSet borders = new EdgeSet();
    public final Padding padding = new Padding();
    public boolean clipOverflow;
    public boolean fromPrevious;
    public boolean toNext;
    public boolean firstPart = true;
    public boolean lastPart = true;
    public boolean placeholder;
    public boolean repeatedHeader;

    public double cellSpacing;
    public double indent;
    public LengthSpec preferredWidth = LengthSpec.AUTO;
    public int typeCode;
    /** Whether this is the table (node type 5), its rows being its children, and not a cell. */
    public final boolean table;

    /** Padding by side, in thousandths of a point. */
    public static class Padding {
        public int top;
        public int left;
        public int bottom;
        public int right;

        public int getBottom() {
            return bottom;
        }
    }

    /**
     * A plain cell with default properties and no document.
     */
    public TableCell() {
        table = false;
    }
    /** A table of the document, as a document builder starts one. */
    public TableCell(Document document) {
        super(document);
        // As a table it holds row-level children, reports node type 5 and gets no cell visits.
        table = true;
    }
    /** A cell of the document with its properties. */
    public TableCell(Object document, Object properties) {
        super((Document) document);
        table = false;
        // A Story goes to props and a PropertyMap2 replaces the default properties. Anything else,
        // null included, leaves both defaults.
        if (properties instanceof Story) {
            this.props = (Story) properties;
        } else if (properties instanceof PropertyMap2) {
            this.properties = (PropertyMap2) properties;
        }
    }

    public CellLayout getLayout() { return layout; }
    public Object getParentElement() { return parentElement; }
    public CellFormat getCellFormat() { return cellFormat; }
    public EdgeSet getBorders() { return borders; }
    public Padding getPadding() { return padding; }
    public int getWidth() { return width; }
    public boolean clipsOverflow() { return clipOverflow; }
    public boolean continuesFromPrevious() { return fromPrevious; }
    public boolean continuesToNext() { return toNext; }
    public boolean isFirstPart() { return firstPart; }
    public boolean isLastPart() { return lastPart; }
    public boolean isPlaceholder() { return placeholder; }
    public boolean isRepeatedHeader() { return repeatedHeader; }
    public double getCellSpacing() { return cellSpacing; }
    public double getIndent() { return indent; }
    public LengthSpec getPreferredWidth() { return preferredWidth; }
    /** The kind of table: 11 for a floating one. */
    public int getTypeCode() { return typeCode; }
    public NodeCursor getChildNodes() { return children(); }
    public ExtensionHandler getLinkedView() { return linkedView; }

    public ParagraphNode firstParagraph() {
        for (Node2 child = firstChild; child != null; child = child.nextSibling) {
            if (child instanceof ParagraphNode) {
                return (ParagraphNode) child;
            }
        }
        return null;
    }
    public boolean isAttached() { return getParent() != null; }

    /** The table the cell lies in. */
    public Table getTable() {
        ContainerNode row = getParent();
        // A cell's parent is its row, and the row's parent is the table. The result is null when
        // the cell is detached or its row's parent is not a Table, such as a TableCell acting as a
        // table.
        return row != null && row.getParent() instanceof Table ? (Table) row.getParent() : null;
    }

    /** As a table: its rows (node type 6) as a live list. */
    public NodeCursor rows() {
        return new NodeCursor(this, 6, false);
    }

    /** As a table: its rows. */
    public RowCollection getRows() {
        return Table.rowsOf(this);
    }

    /** As a table: the most cells a row of it has. */
    public int getColumnCount() {
        int count = 0;
        for (TableRow row : getRows()) {
            // Rows may differ in length, so the widest row counts. A table with no rows gives 0.
            count = Math.max(count, row.getCount());
        }
        return count;
    }

    /** As a nested table: lays it out again, once the widths around it are known. */
    public void relayout() {
        // Each call lays the table out from scratch with a new TableLayout.
        new TableLayout(this).computeLayout();
    }

    /** The index-th descendant of the node type (its own children only unless deep), or null. */
    public Node2 getChild(int nodeType, int index, boolean deep) {
        int seen = 0;
        // When deep, the walk goes through all descendants in document order, bounded by this
        // node. Otherwise it stays among direct children.
        for (Node2 node = firstChild; node != null; node = deep ? node.nextNode(this) : node.nextSibling) {
            // seen grows only for nodes of the wanted type, so index is zero-based among them.
            // Index 1 gives the second match.
            if (node.getNodeType() == nodeType && seen++ == index) {
                return node;
            }
        }
        return null;
    }

    @Override
    public Block getParentBlock() {
        // The parent block is the owning section's table, unless that table is this node.
        // Otherwise it is null.
        return owner instanceof TableSection && ((TableSection) owner).table != this ? ((TableSection) owner).table : null;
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
        return DocState.of(getDocument());
    }

    public boolean canContain(Node2 node) {
        // A table holds row-level nodes and a cell holds block-level ones.
        return table ? TreeUtil.canBeRowLevel(node) : TreeUtil.canBeBlockLevel(node);
    }
    public int computeVisitResult(NodeVisitor visitor) {
        if (!table) {
            visitor.visitCellEnd(this);
        }
        return 0;
    }
    public int getPreVisitAction(NodeVisitor visitor) {
        // As a table it returns 0 without any cell visit.
        return table ? 0 : visitor.visitCellStart(this);
    }
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return table ? 5 : 7;
    }
}
