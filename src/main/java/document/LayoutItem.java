package document;

public class LayoutItem {
    public LayoutItem next;
    public int partType;
    public int offset;
    /** The owning item, the anchor it hangs on (null when none), its attributes and text range. */
    public LayoutItem parent;
    public Object anchor;
    public Object attributes;
    public Object range;
    public int index;

    public LayoutItem getNext() { return next; }
    public int getPartType() { return partType; }
    /** Moves this item to the end of the frame. */
    public void moveTo(StoryFrame frame) {
        // next is cleared first so the moved item ends the frame's chain.
        next = null;
        // For an empty frame the item becomes both first and last child.
        if (frame.lastChild == null) {
            frame.firstChild = this;
        } else {
            frame.lastChild.next = this;
        }
        frame.lastChild = this;
    }
    /** A locked frame keeps its layout: it is not laid out again. */
    public static void setLayoutLock(StoryFrame frame, boolean locked) {
        // needsLayout is the inverse of the lock, so unlocking marks the frame for layout again.
        frame.needsLayout = !locked;
    }
}
