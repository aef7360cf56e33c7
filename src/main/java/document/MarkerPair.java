package document;

/** A start mark and the mark that closes it. */
public class MarkerPair {
    public final InlineObject start;
    public final InlineObject end;

    /**
     * Both marks are set once and never change.
     */
    public MarkerPair(InlineObject start, InlineObject end) {
        this.start = start;
        this.end = end;
    }
}
