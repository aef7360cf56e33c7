package document;

/** Goes over the nodes of a range in document order (or backwards), each node once. */
public class ElementIterator {
    public final NodeRange range;
    public final boolean reverse;
    private NodeWalker walker;
    private boolean passedLast;
    private boolean done;

    public ElementIterator(NodeRange range, boolean reverse) {
        this.range = range;
        this.reverse = reverse;
    }

    /** The node a container link stands for. */
    public static Node2 nodeOf(Object link) {
        return link instanceof NodeWalker ? ((NodeWalker) link).current : (Node2) link;
    }

    public Node2 current() {
        return walker == null ? null : walker.current;
    }

    /**
     * Moves to the next node, into containers when enter is set; the last node of the range is
     * taken when withLast is set. False at the end of the range.
     */
    public boolean advance(boolean enter, boolean withLast) {
        // Backwards, the walk starts at range.end and ends at range.start.
        Node2 last = reverse ? range.start : range.end;
        // done stays set, so after one false every later call is false. A range with no last node
        // yields nothing.
        if (done || last == null) {
            return false;
        }
        // The first call only places the walker on the starting node, which is itself returned.
        if (walker == null) {
            walker = NodeWalker.of(reverse ? range.end : range.start);
        } else if (!walker.advance(null, !reverse, enter, false, false, false, null)
                || passedLast && !walker.current.isInside(last)) {
            // Once the last node has been reached, the walk goes on only while it stays inside
            // that node.
            done = true;
            return false;
        }
        if (walker.current == last) {
            passedLast = true;
            // Without withLast, reaching the last node ends the walk and that node is not
            // returned.
            if (!withLast) {
                done = true;
                return false;
            }
        }
        return true;
    }
}
