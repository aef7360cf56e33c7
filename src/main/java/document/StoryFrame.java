// skeleton: generated from its uses
package document;

public class StoryFrame extends document.Frame {
    public document.Flags flags;
    public document.Flow flow;
    public java.util.ArrayList lines;
    public document.Page page;
    public Object previous;
    public boolean first;
    public boolean last;
    public boolean splittable;
    public int cachedHeight;
    public boolean continued;
    public Object entity;
    public Object next;
    public Object notice;
    public document.Frame separator;
    public boolean separatorPending;

    public void clear() {}
    public document.Flags getFlags() { return flags; }
    public document.Flow getFlow() { return flow; }
    public document.Frame getLastFrame(boolean p0) { return null; }
    public java.util.ArrayList getLines() { return lines; }
    public Object getNext() { return next; }
    public document.Page getPage() { return page; }
    public Object getPrevious() { return previous; }
    public document.StoryFrame getPreviousFrame(boolean p0) { return null; }
    public void invalidate() {}
    public boolean isFirst() { return first; }
    public boolean isLast() { return last; }
    public boolean isSplittable() { return splittable; }
}
