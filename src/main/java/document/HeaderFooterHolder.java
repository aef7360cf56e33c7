// skeleton: generated from its uses
package document;

public class HeaderFooterHolder extends document.Document {

    public document.ChartSettings mainDocument;

    public boolean canContain(document.Node2 node) {
        return node.getNodeType() == 2;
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
        return 1;
    }
}
