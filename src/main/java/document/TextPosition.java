package document;

/**
 * A position in the text of a node: the node and the character offset in it.
 */
public final class TextPosition {
    public final Node2 node;
    public final int offset;

    public TextPosition(Node2 node, int offset) {
        this.node = node;
        this.offset = offset;
    }

    /**
     * A new position at the same node and offset; the node itself is shared.
     */
    public TextPosition copy() {
        return new TextPosition(node, offset);
    }
}
