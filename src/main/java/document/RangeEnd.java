// skeleton: generated from its uses
package document;

public class RangeEnd extends document.RangeNode {
    public boolean changed;
    public boolean dirty;
    public boolean hasSeparator;

    public void invalidate() {}
    public boolean accept(document.NodeVisitor2 visitor) { return false; }
    public int getNodeType() { return 0; }
}
