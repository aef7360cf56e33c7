// skeleton: generated from its uses
package document;

public class Run extends document.Node2 {
    public void setText(Object p0) {}
    public boolean accept(document.NodeVisitor2 visitor) { return false; }
    public int getNodeType() { return 0; }
}
