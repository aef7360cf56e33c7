// skeleton: generated from its uses
package document;

public class LayoutItem {
    public int offset;

    public document.LayoutItem getNext() { return null; }
    public int getPartType() { return 0; }
    public void moveTo(document.StoryFrame p0) {}
    public static void setLayoutLock(document.StoryFrame p0, boolean p1) {}
}
