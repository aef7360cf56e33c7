// skeleton: generated from its uses
package document;

public class HeaderPart extends document.HeaderFooterNode {
    public boolean watermark;
    public boolean linkedToPrevious;

    public boolean hasWatermark() { return watermark; }
    public boolean isLinkedToPrevious() { return linkedToPrevious; }
    public boolean canContain(document.Node2 node) {
        return TreeUtil.canBeBlockLevel(node);
    }
    public int computeVisitResult(document.NodeVisitor visitor) {
        return 0;
    }
    public int getPreVisitAction(document.NodeVisitor visitor) {
        return 0;
    }
    public boolean accept(document.NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 4;
    }
}
