package document;

public class ParagraphPart extends ContentSpan {
    public LastNode lastNode = new LastNode();
    public ContentNode contentNode;
    public LayoutSpan followingPart;
    public Node node;
    public boolean frame;
    public boolean last;
    public boolean nested;
    public boolean splittable;
    public Object firstChild;
    public int height;
    public int minHeight;

    public ContentNode getContentNode() { return contentNode; }
    public LayoutSpan getFollowingPart() { return followingPart; }
    /** The last node of the part's lines. */
    public LastNode getLastNode(boolean skipMarks, boolean deep) {
        // Both arguments are ignored; the stored node is always returned.
        return lastNode;
    }
    public Node getNode() { return node; }
    public boolean hasFrame() { return frame; }
    public boolean isLast() { return last; }
    /** Whether this is the last part of the given parent. */
    public boolean isLastIn(Object parent) {
        // True when no part follows, or when the following part belongs to another parent.
        return getFollowingPart() == null || ((LayoutSpan) getFollowingPart()).getParentPart() != parent;
    }
    public boolean isNested() { return nested; }
    public boolean isSplittable() { return splittable; }
    /** Whether this part holds its paragraph's first line. */
    public boolean startsParagraph() {
        // A part whose previous part lays out the same node continues that paragraph.
        return !(getPrevious() instanceof ParagraphPart) || ((ParagraphPart) getPrevious()).getNode() != getNode();
    }
}
