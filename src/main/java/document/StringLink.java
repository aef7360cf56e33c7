package document;

/** A bookmark end: target is the index of the start it closes. */
public class StringLink {
    /**
     * An index into the bookmark starts, not a character position.
     */
    public int target;
}
