/*
 * A group shape node of type 17 that accepts child nodes of types 17 and 18 and routes visits to
 * the visitor's group-shape start and end callbacks.
 */
package document;

public class GroupShape extends ShapeNode {
    public boolean fixedSize;


    public GroupShape(Document document, byte fillType) {
        super(document, fillType);
    }

    public boolean hasFixedSize() { return fixedSize; }
    /**
     * Type 17 is this class's own node type, so groups can nest inside groups.
     */
    public boolean canContain(Node2 node) {
        return node.getNodeType() == 17 || node.getNodeType() == 18;
    }
    public int computeVisitResult(NodeVisitor visitor) {
        return visitor.visitGroupShapeEnd(this);
    }
    public int getPreVisitAction(NodeVisitor visitor) {
        return visitor.visitGroupShapeStart(this);
    }
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 17;
    }
}
