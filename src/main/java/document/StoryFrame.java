package document;

public class StoryFrame extends Frame {
    public Flags flags;
    public Flow flow;
    public java.util.ArrayList lines;
    public Page page;
    public Object previous;
    public boolean first;
    public boolean last;
    public boolean splittable;
    public int cachedHeight;
    public boolean continued;
    public Object entity;
    public Object next;
    public Object notice;
    public Frame separator;
    public boolean separatorPending;

    /** Empties the frame. */
    public void clear() {
        firstChild = null;
        lastChild = null;
        // A new list is made rather than the old one cleared, so a list handed out earlier keeps
        // its lines.
        lines = new java.util.ArrayList();
        cachedHeight = 0;
    }
    public Flags getFlags() { return flags; }
    public Flow getFlow() { return flow; }
    /** The last frame of this story: following the next links to the end. */
    public Frame getLastFrame(boolean includeEmpty) {
        StoryFrame frame = this;
        // When includeEmpty is false, the walk stops before the first empty frame rather than
        // skipping past it.
        while (frame.next instanceof StoryFrame && (includeEmpty || !((StoryFrame) frame.next).isEmpty())) {
            frame = (StoryFrame) frame.next;
        }
        // A frame with no following StoryFrame returns itself.
        return frame;
    }
    public java.util.ArrayList getLines() { return lines; }
    public Object getNext() { return next; }
    public Page getPage() { return page; }
    public Object getPrevious() { return previous; }
    /** The frame before this one, skipping empty ones unless asked for. */
    public StoryFrame getPreviousFrame(boolean includeEmpty) {
        Object frame = previous;
        // Empty frames are passed over only when includeEmpty is false.
        while (frame instanceof StoryFrame && !includeEmpty && ((StoryFrame) frame).isEmpty()) {
            frame = ((StoryFrame) frame).previous;
        }
        // Gives null when nothing comes before. A previous object that is not null and not a
        // StoryFrame makes this cast throw.
        return (StoryFrame) frame;
    }
    /** The frame's height is worked out again and it is laid out again. */
    public void invalidate() {
        cachedHeight = 0;
        needsLayout = true;
    }
    public boolean isFirst() { return first; }
    public boolean isLast() { return last; }
    public boolean isSplittable() { return splittable; }
}
