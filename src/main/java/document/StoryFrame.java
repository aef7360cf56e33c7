// skeleton: generated from its uses
package document;

public class StoryFrame extends document.Frame {
    public int cachedHeight;
    public boolean continued;
    public Object entity;
    public Object next;
    public Object notice;
    public document.Frame separator;
    public boolean separatorPending;

    public void clear() {}
    public document.Flags getFlags() { return null; }
    public document.Flow getFlow() { return null; }
    public document.Frame getLastFrame(boolean p0) { return null; }
    public java.util.ArrayList getLines() { return null; }
    public Object getNext() { return null; }
    public document.Page getPage() { return null; }
    public Object getPrevious() { return null; }
    public document.StoryFrame getPreviousFrame(boolean p0) { return null; }
    public void invalidate() {}
    public boolean isFirst() { return false; }
    public boolean isLast() { return false; }
    public boolean isSplittable() { return false; }
}
