package document;

/**
 * Matches nodes by node type (0 matches any), or by their path of child indices from a
 * container, as given by indices after start.
 */
public class IndexPath extends TreeUtil {
    /**
     * Type 0 matches any node; the other two match one node type each.
     */
    public static final IndexPath kindZero = new IndexPath(0);
    public static final IndexPath kindTwentyOne = new IndexPath(21);
    public static final IndexPath kindTwentySix = new IndexPath(26);

    public final int nodeType;
    public int[] indices;
    public int start;

    public IndexPath() {
        this(-1);
    }

    public IndexPath(int nodeType) {
        this.nodeType = nodeType;
    }

    /** Makes an index path ready for matching: a path without indices matches nothing. */
    public void initialize() {
        // An empty array makes matches return false instead of testing the node type.
        if (indices == null) {
            indices = new int[0];
        }
    }

    @Override
    public boolean isFiltered() {
        return nodeType != 0;
    }

    @Override
    public boolean matches(Node2 node) {
        if (indices == null) {
            return nodeType == 0 || node.getNodeType() == nodeType;
        }
        if (indices.length == 0) {
            return false;
        }
        // The node's own index path, read from the node up, must end with indices[start..].
        int i = indices.length - 1;
        Node2 n = node;
        // With indices {2, 0, 3} and start 1, the node must be child 3 of a node that is child 0
        // of its parent; reaching a root first fails.
        while (i >= start && n != null && n.getParent() != null) {
            if (n.getParent().indexOfChild(n) != indices[i]) {
                return false;
            }
            n = n.getParent();
            i--;
        }
        return i < start;
    }
}
