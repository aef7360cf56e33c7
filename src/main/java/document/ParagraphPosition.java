package document;

/** Which ends of a span give text: its start node, and the paragraph mark after its end. */
public class ParagraphPosition {
    /**
     * By default the start node counts and the paragraph mark after the end does not.
     */
    public boolean includeStart = true;
    public boolean includeEnd;
}
