/*
 * The range node whose node type is 23; accept always returns true for any visitor, and invalidate
 * only sets dirty.
 */
package document;

public class RangeMiddle extends RangeNode {
    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        return true;
    }

    public boolean changed;
    public boolean dirty;

    public void invalidate() {
        dirty = true;
    }
    /**
     * Non-NodeVisitor visitors are accepted without reaching acceptVisitor.
     */
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 23;
    }
}
