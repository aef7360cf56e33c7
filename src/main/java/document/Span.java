/*
 * Holds a mutable pair of start and end positions; nothing checks their order.
 */
package document;

public final class Span {
    public int start;
    public int end;

    public Span(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
