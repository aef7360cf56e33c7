package document;

/** A node of the plain-text markup tree: its type, its text and the node it lies in. */
public class SpecNode {
    public static final byte TEXT = 1;

    public byte type;
    public String text;
    /** Whether content still goes into the node; its closing delimiter clears it. */
    public boolean open = true;
    public SpecNode parent;

    public SpecNode() {
    }

    public SpecNode(byte type, String text) {
        this.type = type;
        this.text = text;
    }

    public byte getType() {
        return type;
    }

    /** The nearest enclosing node of the type, or null. */
    public SpecNode findAncestor(byte type) {
        // The walk starts at the parent, so the node itself is never returned even when it has the
        // type; a root node gives null.
        for (SpecNode node = parent; node != null; node = node.parent) {
            if (node.type == type) {
                return node;
            }
        }
        return null;
    }
}
