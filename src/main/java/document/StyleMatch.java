package document;

/** Where a style search found its text: the paragraph, the range of its text nodes, whether it lies after the field and is hidden. */
public class StyleMatch {
    public final Object paragraph;
    public final boolean below;
    /**
     * start stays 0 unless set, and end is -1 when the paragraph has no text nodes.
     */
    public int start;
    public int end;
    public boolean hidden;

    public StyleMatch(Object paragraph, boolean below) {
        this.paragraph = paragraph;
        this.below = below;
    }
}
