package document;

public class NodeOwner extends ContainerNode {

    public DocNode node;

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
        return 3;
    }
}
