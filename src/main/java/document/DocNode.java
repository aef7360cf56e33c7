/** A node of a document's layout tree, linked to its parent. */
package document;

public class DocNode {
    public DocNode parent;
    /**
     * Holds at most one node per kind; putting a kind again replaces the earlier node.
     */
    public final java.util.HashMap<Integer, DocNode> related = new java.util.HashMap<>();

    public DocNode getParentNode() {
        return parent;
    }

    /** The node related to this one by the kind (e.g. its note or its anchor), or null. */
    public DocNode getRelatedNode(int kind) {
        return related.get(kind);
    }
}
