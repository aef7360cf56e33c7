package document;

/** Space around a text block's lines: before the first, between lines, after the last, and the padding at its start edge. */
public class Spacing {
    public int before;
    public int between;
    public int after;
    /**
     * All four start at 0 until set.
     */
    public int start;

    public int getStart() {
        return start;
    }
}
