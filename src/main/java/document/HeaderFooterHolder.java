/*
 * A document node of type 1 that accepts only type-2 nodes as children, keeps the main document's
 * settings, and returns 0 from both visit hooks.
 */
package document;

public class HeaderFooterHolder extends Document {

    public ChartSettings mainDocument;

    public boolean canContain(Node2 node) {
        return node.getNodeType() == 2;
    }
    public int computeVisitResult(NodeVisitor visitor) {
        return 0;
    }
    public int getPreVisitAction(NodeVisitor visitor) {
        return 0;
    }
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 1;
    }
}
