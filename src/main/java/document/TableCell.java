package document;

public class TableCell extends ContainerNode {
    public CellLayout layout;
    public Object parentElement;

    public Object properties;

    public TableCell() { }
    /** A cell of the document with its properties. */
    public TableCell(Object document, Object properties) {
        super((Document) document);
        this.properties = properties;
    }

    public CellLayout getLayout() { return layout; }
    public Object getParentElement() { return parentElement; }
    public boolean canContain(Node2 node) {
        return TreeUtil.canBeBlockLevel(node);
    }
    public int computeVisitResult(NodeVisitor visitor) {
        visitor.visitCellEnd(this);
        return 0;
    }
    public int getPreVisitAction(NodeVisitor visitor) {
        return visitor.visitCellStart(this);
    }
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 7;
    }
}
