// skeleton: generated from its uses
package document;

public class ParagraphPart extends document.ContentSpan {
    public document.ContentNode contentNode;
    public document.LayoutSpan followingPart;
    public document.Node node;
    public boolean frame;
    public boolean last;
    public boolean nested;
    public boolean splittable;
    public Object firstChild;
    public int height;
    public int minHeight;

    public document.ContentNode getContentNode() { return contentNode; }
    public document.LayoutSpan getFollowingPart() { return followingPart; }
    public document.LastNode getLastNode(boolean p0, boolean p1) { return null; }
    public document.Node getNode() { return node; }
    public boolean hasFrame() { return frame; }
    public boolean isLast() { return last; }
    public boolean isLastIn(Object p0) { return false; }
    public boolean isNested() { return nested; }
    public boolean isSplittable() { return splittable; }
    public boolean startsParagraph() { return false; }
}
