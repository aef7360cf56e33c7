// skeleton: generated from its uses
package document;

public class RangeStart extends document.RangeNode {
    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        return true;
    }
    public document.Options options;
    public boolean hiddenShown;

    public boolean changed;
    public boolean dirty;

    public document.Options getOptions() { return options; }
    public void invalidate() {}
    public boolean isHiddenShown() { return hiddenShown; }
    public boolean accept(document.NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 22;
    }
}
