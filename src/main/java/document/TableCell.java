// skeleton: generated from its uses
package document;

public class TableCell extends document.ContainerNode {
    public document.CellLayout layout;
    public Object parentElement;

    public Object properties;

    public TableCell() { }
    public TableCell(Object p0, Object p1) { }

    public document.CellLayout getLayout() { return layout; }
    public Object getParentElement() { return parentElement; }
    public boolean canContain(document.Node2 node) {
        return TreeUtil.canBeBlockLevel(node);
    }
    public int computeVisitResult(document.NodeVisitor visitor) {
        visitor.visitCellEnd(this);
        return 0;
    }
    public int getPreVisitAction(document.NodeVisitor visitor) {
        return visitor.visitCellStart(this);
    }
    public boolean accept(document.NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 7;
    }
}
