// skeleton: generated from its uses
package document;

public class TableCell extends document.ContainerNode {
    public Object properties;

    public TableCell() { }
    public TableCell(Object p0, Object p1) { }

    public document.CellLayout getLayout() { return null; }
    public Object getParentElement() { return null; }
    public boolean canContain(document.Node2 node) { return false; }
    public int computeVisitResult(document.NodeVisitor visitor) { return 0; }
    public int getPreVisitAction(document.NodeVisitor visitor) { return 0; }
    public boolean accept(document.NodeVisitor2 visitor) { return false; }
    public int getNodeType() { return 0; }
}
