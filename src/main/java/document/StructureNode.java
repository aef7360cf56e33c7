package document;

public class StructureNode {
    public StructureNode parent;
    public final java.util.HashMap<Integer, Object> frames = new java.util.HashMap<>();
    public int markType;
    public Object nodeKind;
    /** The frame the node was laid out in, by kind. */
    public Object getLayoutFrame(int kind) {
        // Gives null when no frame of that kind is recorded.
        return frames.get(kind);
    }
    public int getMarkType() { return markType; }
    public Object getNodeKind() { return nodeKind; }
    /** The parent node, skipping list items when asked. */
    public StructureNode getParent(boolean skipListItems) {
        StructureNode node = parent;
        // A run of list items is skipped as a whole; the first parent of another type stops the
        // walk.
        while (skipListItems && node instanceof ListItemNode) {
            node = node.parent;
        }
        return node;
    }
}
