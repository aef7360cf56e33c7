package document;

public class HeaderPart extends HeaderFooterNode {
    public boolean watermark;
    public boolean linkedToPrevious;

    public boolean hasWatermark() { return watermark; }
    public boolean isLinkedToPrevious() { return linkedToPrevious; }
    public boolean canContain(Node2 node) {
        return TreeUtil.canBeBlockLevel(node);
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
        return 4;
    }
}
