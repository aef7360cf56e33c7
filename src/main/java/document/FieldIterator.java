/** Walks the nodes of a field after its start: hasNext moves current to the next one. */
package document;

public class FieldIterator {
    public Object current;
    private final NodeIterator nodes;

    public FieldIterator(FieldBegin start) {
        // The walk is bounded by the document node, so it runs over the nodes after the field
        // start.
        nodes = new NodeIterator(0);
        nodes.start = start;
        nodes.end = start.getDocument();
    }

    public boolean hasNext() {
        boolean next = nodes.hasNext();
        // When the walk ends, current is set back to null, so an old node is never left in it.
        current = next ? nodes.current : null;
        return next;
    }
}
