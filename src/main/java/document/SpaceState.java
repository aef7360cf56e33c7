package document;

import java.util.ArrayList;

/**
 * Where a walk stands for whitespace handling: preserveDepth counts levels that keep whitespace,
 * and activeDepth the composite nodes entered and not yet left.
 */
public final class SpaceState {
    public int preserveDepth;
    public int activeDepth;
    private final ArrayList<Node2> open;

    /**
     * preserveDepth is given as a byte; capacity only presizes the open list.
     */
    public SpaceState(byte preserveDepth, int capacity) {
        this.preserveDepth = preserveDepth;
        this.open = new ArrayList<>(capacity);
    }

    /** Leaves the open nodes the node is not inside, then opens it when it is composite. */
    public void enter(Node2 node) {
        // Pops until the top of the list contains the node, so open stays a chain of nested
        // ancestors.
        while (!open.isEmpty() && !node.isDescendantOf(open.get(open.size() - 1))) {
            open.remove(open.size() - 1);
        }
        if (node.isComposite()) {
            open.add(node);
        }
        // For example, three nested groups give 3; a composite node outside them all gives 1.
        activeDepth = open.size();
    }
}
