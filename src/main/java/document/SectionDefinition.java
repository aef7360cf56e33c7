// skeleton: generated from its uses
package document;

public class SectionDefinition extends document.ContainerNode {
    public document.ParentNode parentNode;
    public document.SectionContainer section;

    public document.MarkProperties markProperties;
    public int paraId;
    public document.Properties properties;
    public int textId;

    public Object getAncestor(int p0) { return null; }
    public document.ParentNode getParentNode() { return parentNode; }
    public document.SectionContainer getSection() { return section; }
    public boolean canContain(document.Node2 node) {
        return TreeUtil.canBeInlineLevel(node);
    }
    public int computeVisitResult(document.NodeVisitor visitor) {
        visitor.visitParagraphEnd(this);
        return 0;
    }
    public int getPreVisitAction(document.NodeVisitor visitor) {
        return visitor.visitParagraphStart(this);
    }
    public boolean accept(document.NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 8;
    }
}
