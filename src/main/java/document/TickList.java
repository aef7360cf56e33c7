package document;

import java.util.ArrayList;

/** Tick values in order; changeCount counts the changes made to their values. */
public final class TickList {
    public final ArrayList<ValueNode> items = new ArrayList<>();
    public int changeCount;

    public void add(ValueNode node) {
        // Sets the node's parent before adding; a node added twice appears twice.
        node.parent = this;
        items.add(node);
    }
}
