// skeleton: generated from its uses
package document;

public class SectionDefinition extends document.ContainerNode {
    public document.MarkProperties markProperties;
    public int paraId;
    public document.Properties properties;
    public int textId;

    public Object getAncestor(int p0) { return null; }
    public document.ParentNode getParentNode() { return null; }
    public document.SectionContainer getSection() { return null; }
    public boolean canContain(document.Node2 node) { return false; }
    public int computeVisitResult(document.NodeVisitor visitor) { return 0; }
    public int getPreVisitAction(document.NodeVisitor visitor) { return 0; }
    public boolean accept(document.NodeVisitor2 visitor) { return false; }
    public int getNodeType() { return 0; }
}
