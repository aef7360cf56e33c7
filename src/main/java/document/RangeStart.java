// skeleton: generated from its uses
package document;

public class RangeStart extends document.RangeNode {
    public boolean changed;
    public boolean dirty;

    public document.Options getOptions() { return null; }
    public void invalidate() {}
    public boolean isHiddenShown() { return false; }
    public boolean accept(document.NodeVisitor2 visitor) { return false; }
    public int getNodeType() { return 0; }
}
