package document;

/** Checks on the nodes a reader relies on. */
public final class NodeChecks {
    private NodeChecks() {
    }

    /** Fails when the node is missing. */
    public static void verify(Node2 node) {
        // Only null fails; the node's type and content are not checked.
        if (node == null) {
            throw new IllegalStateException("The expected node is missing.");
        }
    }
}
