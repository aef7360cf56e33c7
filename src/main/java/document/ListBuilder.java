package document;

/** Turns an element into the text of its source elements: an equation into a run with its text. */
public class ListBuilder {
    public final DocumentController controller;
    public final String source;
    public final String target;
    /**
     * Bit 1 keeps the source text as a run; without it ListRegistrar skips the element.
     */
    public int options;

    public ListBuilder(DocumentController controller, String source, String target) {
        this.controller = controller;
        this.source = source;
        this.target = target;
    }
}
