package document;

/**
 * Start and end positions of a range.
 */
public final class Span {
    public int start;
    public int end;
}
