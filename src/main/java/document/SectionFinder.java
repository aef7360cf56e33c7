package document;

/** Finds the node of a type that holds the start (or the end) of a range; result is null when there is none. */
public class SectionFinder {
    public final int type;
    public final NodeRange range;
    public final boolean fromStart;
    public Object result;

    public SectionFinder(int type, NodeRange range, boolean fromStart) {
        this.type = type;
        this.range = range;
        this.fromStart = fromStart;
    }

    public void run() {
        Node2 node = fromStart ? range.start : range.end;
        // A null start or end gives null. A node already of the type is its own result; otherwise
        // the result is whatever getParentOfType gives.
        result = node == null || node.getNodeType() == type ? node : node.getParentOfType(type);
    }
}
