// skeleton: generated from its uses
package document;

public class NodeOwner extends document.ContainerNode {
    public document.DocNode node;

    public boolean canContain(document.Node2 node) { return false; }
    public int computeVisitResult(document.NodeVisitor visitor) { return 0; }
    public int getPreVisitAction(document.NodeVisitor visitor) { return 0; }
    public boolean accept(document.NodeVisitor2 visitor) { return false; }
    public int getNodeType() { return 0; }
}
