/*
 * A header or footer part node of type 4, attached to its document when built with a type; it
 * accepts any node that can be block-level, reports itself through the visitor's header-footer
 * callback, and copies through copyNode.
 */
package document;

public class HeaderPart extends HeaderFooterNode {
    public boolean watermark;
    public boolean linkedToPrevious;
    /** An empty part that stands for the part of its type the section already has. */
    public boolean reusesExisting;

    public HeaderPart() { }

    /**
     * Attaches the part to doc through initParent and records type as its header type; no children
     * are added.
     */
    public HeaderPart(Document doc, int type) {
        initParent(doc);
        headerType = type;
    }

    public boolean isLinked() { return linkedToPrevious; }
    public void setReusesExisting(boolean value) { reusesExisting = value; }

    /** The first container inside the part, or null. */
    public ContainerNode content() {
        // Looks only at the first child, so a first child of another kind gives null even when a
        // container follows it.
        return firstChild instanceof ContainerNode ? (ContainerNode) firstChild : null;
    }

    public HeaderPart copy(boolean deep) {
        return (HeaderPart) copyNode(deep);
    }

    public boolean hasWatermark() { return watermark; }
    public boolean isLinkedToPrevious() { return linkedToPrevious; }
    public boolean canContain(Node2 node) {
        return TreeUtil.canBeBlockLevel(node);
    }
    public int computeVisitResult(NodeVisitor visitor) {
        return 0;
    }
    public int getPreVisitAction(NodeVisitor visitor) {
        return visitor.visitHeaderFooter(this);
    }
    /**
     * A visitor that is not a NodeVisitor passes over the part, and true is returned.
     */
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 4;
    }
}
