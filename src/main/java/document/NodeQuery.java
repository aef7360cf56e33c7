package document;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The nodes of one node type under a root, in document order, as they are when iterated.
 */
public class NodeQuery implements Iterable {
    public final Node2 root;
    public final int nodeType;

    public NodeQuery(Node2 root, int nodeType) {
        this.root = root;
        this.nodeType = nodeType;
    }

    @Override
    public Iterator iterator() {
        List<Node2> found = new ArrayList<>();
        // The root itself is never included, and a null root yields nothing; the list is built
        // anew on each iterator call.
        for (Node2 node = root == null ? null : root.nextNode(root); node != null; node = node.nextNode(root)) {
            // Type 0 matches every node.
            if (nodeType == 0 || node.getNodeType() == nodeType) {
                found.add(node);
            }
        }
        return found.iterator();
    }
}
