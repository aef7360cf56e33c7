package document;

public class SectionDefinition extends ContainerNode {
    public ParentNode parentNode;
    public SectionContainer section;

    public MarkProperties markProperties;
    public int paraId;
    public Properties properties;
    public int textId;

    public Object getAncestor(int nodeType) {
        return getParentOfType(nodeType);
    }
    public ParentNode getParentNode() { return parentNode; }
    public SectionContainer getSection() { return section; }
    public boolean canContain(Node2 node) {
        return TreeUtil.canBeInlineLevel(node);
    }
    public int computeVisitResult(NodeVisitor visitor) {
        visitor.visitParagraphEnd(this);
        return 0;
    }
    public int getPreVisitAction(NodeVisitor visitor) {
        return visitor.visitParagraphStart(this);
    }
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 8;
    }
}
