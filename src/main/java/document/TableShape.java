/*
 * A shape node of type 18 that accepts only type-5 children and reports its start and end to a
 * NodeVisitor.
 */
package document;

/** A shape that holds a table, such as a graphic frame in a drawing. */
public class TableShape extends ShapeNode {
    public boolean fixedSize;

    public TableShape(Document document) {
        super(document, (byte) 0);
    }

    public boolean hasFixedSize() {
        return fixedSize;
    }

    public boolean canContain(Node2 node) {
        return node.getNodeType() == 5;
    }

    public int computeVisitResult(NodeVisitor visitor) {
        visitor.visitShapeEnd(this);
        return 0;
    }

    public int getPreVisitAction(NodeVisitor visitor) {
        // The start callback's result becomes the pre-visit action, while the end callback's
        // result is dropped for 0.
        return visitor.visitShapeStart(this);
    }

    /**
     * A visitor that is not a NodeVisitor is not walked through, and true is returned.
     */
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    public int getNodeType() {
        return 18;
    }
}
