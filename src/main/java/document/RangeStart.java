/*
 * The range node whose node type is 22; besides the flags it shares with types 23 and 24, it
 * carries options and hiddenShown.
 */
package document;

public class RangeStart extends RangeNode {
    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        return true;
    }
    /**
     * Null until assigned; getOptions returns it as is.
     */
    public Options options;
    public boolean hiddenShown;

    public boolean changed;
    public boolean dirty;

    public Options getOptions() { return options; }
    public void invalidate() {
        dirty = true;
    }
    public boolean isHiddenShown() { return hiddenShown; }
    /**
     * Always true: acceptVisitor accepts, and other visitors skip it.
     */
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 22;
    }
}
