// skeleton: generated from its uses
package document;

public class ParagraphPart extends document.ContentSpan {
    public Object firstChild;
    public int height;
    public int minHeight;

    public document.ContentNode getContentNode() { return null; }
    public document.LayoutSpan getFollowingPart() { return null; }
    public document.LastNode getLastNode(boolean p0, boolean p1) { return null; }
    public document.Node getNode() { return null; }
    public boolean hasFrame() { return false; }
    public boolean isLast() { return false; }
    public boolean isLastIn(Object p0) { return false; }
    public boolean isNested() { return false; }
    public boolean isSplittable() { return false; }
    public boolean startsParagraph() { return false; }
}
