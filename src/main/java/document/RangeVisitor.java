/*
 * Walks a NodeRange from its start node to its end node in document order and calls overridable
 * hooks along the way. Before each hook, currentNode is set to the node being reported. traverse
 * drives the walk, and next finds the following node, stopping when the walk climbs into a
 * container that holds the end. deep is stored but is not read by the walk.
 */
package document;

public class RangeVisitor {
    public Node2 currentNode;
    public NodeRange range;
    public final boolean deep;


    /**
     * A non-null range that is not a NodeRange throws ClassCastException here.
     */
    public RangeVisitor(Object range, boolean deep) {
        this.range = (NodeRange) range;
        this.deep = deep;
    }

    public Node2 getCurrentNode() { return currentNode; }
    /**
     * Walks the range: onStart for the start node and each container that holds the end, onNodeVisit
     * for every node fully inside, onEnd for the end node.
     */
    public void traverse() {
        Node2 end = range.end;
        currentNode = range.start;
        onStart();
        Node2 node = next(range.start, end);
        while (node != null && node != end) {
            currentNode = node;
            // A container that holds end is never visited whole: it gets onStart and the walk goes
            // down to its first child, so end is reached by descending.
            if (node.isComposite() && end.isDescendantOf((ContainerNode) node)) {
                onStart();
                node = ((ContainerNode) node).firstChild;
            } else {
                onNodeVisit();
                node = next(node, end);
            }
        }
        // onEnd runs with end as currentNode even when the loop stopped on null.
        currentNode = end;
        onEnd();
    }

    /**
     * Climbs through parents that have no next sibling; reaching a parent that holds end gives
     * null, which ends the loop in traverse.
     */
    private static Node2 next(Node2 node, Node2 end) {
        Node2 current = node;
        while (current != null && current.nextSibling == null) {
            current = current.getParent();
            if (current != null && end.isDescendantOf((ContainerNode) current)) {
                return null;
            }
        }
        return current == null ? null : current.nextSibling;
    }
    /**
     * Empty hooks, to be overridden; each reads the node from currentNode.
     */
    public void onEnd() {
    }
    public void onNodeVisit() {
    }
    public void onStart() {
    }
}
