package document;

/** A row of a table: it holds the row's cells, with the row's properties and formatting. */
public class TableRow extends ContainerNode {
    public Object parentElement;
    public Object parentTable;
    public boolean firstRow;
    public int paraId;
    public AttributeCollection properties;
    public int textId;
    public GridComparer formatting = new GridComparer();

    public TableRow() { }
    /** A row of the document with its properties. */
    public TableRow(Object document, Object properties) {
        // Anything but a Document leaves the row without one.
        initParent(document instanceof Document ? (Document) document : null);
        // A properties object that is not an AttributeCollection throws ClassCastException; null
        // is kept as null.
        this.properties = (AttributeCollection) properties;
    }

    public Object getParentElement() { return parentElement; }
    public Object getParentTable() { return parentTable; }
    public boolean isFirstRow() { return firstRow; }
    /**
     * A new collection on every call.
     */
    public CellCollection getCells() { return new CellCollection(this); }

    /** The row's cells (node type 7) as a live list. */
    public NodeCursor cells() {
        return new NodeCursor(this, 7, false);
    }

    public boolean isLast() {
        return isLastChild();
    }

    /** The end of the row, written with the row's properties. */
    public RowMarker getMarker() {
        return new RowMarker(this);
    }

    @Override
    public boolean canContain(Node2 node) {
        // Only nodes of type 7, the cells, may be children.
        return node.getNodeType() == 7;
    }

    @Override
    public int getPreVisitAction(NodeVisitor visitor) {
        visitor.visitRowStart(this);
        return 0;
    }

    @Override
    public int computeVisitResult(NodeVisitor visitor) {
        visitor.visitRowEnd(this);
        return 0;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // Visitors that are not a NodeVisitor get true without the row being visited.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    @Override
    public int getNodeType() {
        return 6;
    }
}
