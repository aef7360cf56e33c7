package document;

/** A span of nodes from start to end, each end in or out of it. */
public class SpanRange extends NodeRange {
    public SpanRange(Node2 start, boolean startInclusive, Node2 end, boolean endInclusive, Object tableColumn) {
        super(start, startInclusive, end, endInclusive, tableColumn);
    }

    /** The nodes from start to end, both included. */
    public SpanRange(Node2 start, Node2 end) {
        // This form has no table column.
        this(start, true, end, true, null);
    }
}
