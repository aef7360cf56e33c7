// skeleton: generated from its uses
package document;

public class GroupShape extends document.ShapeNode {

    public GroupShape() { super((Document) null, (byte) 0); }
    public GroupShape(Object p0, byte p1) { super((Document) p0, (byte) p1); }

    public boolean hasFixedSize() { return false; }
    public boolean canContain(document.Node2 node) { return false; }
    public int computeVisitResult(document.NodeVisitor visitor) { return 0; }
    public int getPreVisitAction(document.NodeVisitor visitor) { return 0; }
    public boolean accept(document.NodeVisitor2 visitor) { return false; }
    public int getNodeType() { return 0; }
}
