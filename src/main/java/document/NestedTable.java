package document;

/**
 * A story of node type 37 that holds block content, tables included; a table in it is laid out
 * with the width of its document's main section.
 */
public class NestedTable extends ContainerNode {
    public NestedTable(Document document) {
        super(document);
    }

    /**
     * Only nodes that can stand at block level may be added.
     */
    public boolean canContain(Node2 node) {
        return TreeUtil.canBeBlockLevel(node);
    }

    public int getPreVisitAction(NodeVisitor visitor) {
        return 0;
    }

    public int computeVisitResult(NodeVisitor visitor) {
        return 0;
    }

    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor is not run, and the result is still true.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    /**
     * 37 is the node type this story reports.
     */
    public int getNodeType() {
        return 37;
    }
}
