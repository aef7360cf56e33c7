package document;

import java.util.HashSet;

/** A set of nodes, such as those a cursor passes over. */
public class NodeSet extends HashSet<Object> {
    /**
     * Capacity only sizes the hash table at first; the set still grows as needed.
     */
    public NodeSet(int capacity) {
        super(capacity);
    }
}
