package document;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the nodes a NodeContainer steps through: a container's children, or the nodes a cursor
 * selects. The step to the next node is taken before the current one is handed out, so the
 * current node may be removed while iterating.
 */
public class ChildIterator implements Iterator {
    public final NodeContainer source;
    public Node2 next;

    public ChildIterator(NodeContainer source) {
        this.source = source;
        // Steps from the container itself to its first node before anything is handed out.
        source.advance(source.getContainer());
        this.next = source.current();
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        // Throws once current() has given null, that is after the last node.
        if (next == null) {
            throw new NoSuchElementException();
        }
        Node2 node = next;
        source.advance(node);
        next = source.current();
        return node;
    }
}
