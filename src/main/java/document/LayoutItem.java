// skeleton: generated from its uses
package document;

public class LayoutItem {
    public document.LayoutItem next;
    public int partType;
    public int offset;

    public document.LayoutItem getNext() { return next; }
    public int getPartType() { return partType; }
    public void moveTo(document.StoryFrame p0) {}
    public static void setLayoutLock(document.StoryFrame p0, boolean p1) {}
}
