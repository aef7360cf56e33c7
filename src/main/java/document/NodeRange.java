package document;

/**
 * A range of the tree from a start node to an end node, each included or not; positions in text
 * keep the character offsets in the start and end nodes.
 */
public class NodeRange {
    public Node2 start;
    public Node2 end;
    public boolean startInclusive = true;
    public boolean endInclusive = true;
    public int startOffset;
    public int endOffset;
    public Object tableColumn;

    public NodeRange() { }
    public NodeRange(Node2 start, boolean startInclusive, Node2 end, boolean endInclusive, Object tableColumn) {
        this.start = start;
        this.startInclusive = startInclusive;
        this.end = end;
        this.endInclusive = endInclusive;
        this.tableColumn = tableColumn;
    }

    public NodeRange(Node2 start, Node2 end) {
        this(start, true, end, true, null);
    }

    public NodeRange(NodeWalker start, NodeWalker end, Object tableColumn) {
        // Only the walkers' current nodes are kept; their text index and leaving flag are dropped.
        this(start.current, true, end.current, true, tableColumn);
    }

    public NodeRange(TextPosition start, TextPosition end, Object tableColumn) {
        // Only this constructor sets offsets; the others leave both at 0.
        this(start.node, true, end.node, true, tableColumn);
        this.startOffset = start.offset;
        this.endOffset = end.offset;
    }

    /** The position of the start in its node. */
    public TextPosition startPosition() {
        return new TextPosition(start, startOffset);
    }

    /** A range misses an end, or ends before it starts. */
    public boolean isEmpty() {
        // Not empty only when start is end, start precedes end in document order, or end lies
        // inside start.
        return start == null || end == null || start != end && !Node2.precedesInOrder(start, end) && !end.isDescendantOf(start);
    }
}
