package document;

/** A node waiting to be moved into the paragraph of its container. */
public class RangeEntry {
    /**
     * container is the node whose paragraph node is to be moved into.
     */
    public Node2 node;
    public Node2 container;
}
