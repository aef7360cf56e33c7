/** A node of a drawing that holds child nodes, drawn in order. */
package app.util;

import java.util.ArrayList;

public class GroupNode {
    public GroupNode parent;
    public final ArrayList children = new ArrayList();

    /**
     * Sets the parent but never removes the node from the children of an earlier parent.
     */
    public void append(GroupNode node) {
        node.parent = this;
        children.add(node);
    }
}
