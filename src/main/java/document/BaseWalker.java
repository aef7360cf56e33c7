package document;

/**
 * Walks a node range from the top: each container that holds the start or the end of the range is
 * entered (enterAncestor) and left (leaveAncestor) around its selected children; a node wholly
 * inside the range is a leaf (visitLeaf), or, when the walker passes through it, a partial node
 * (visitPartial). After each step moved tells the relation of the step: 2 to a sibling, 4 out of
 * an ancestor, 5 past a partial node. Setting stopped ends the walk.
 */
public abstract class BaseWalker {
    public NodeRange range;
    public final boolean concrete;
    public boolean stopped;
    private Node2 current;

    public BaseWalker(NodeRange range, boolean concrete) {
        this.range = range;
        this.concrete = concrete;
    }

    public final Node2 current() {
        return current;
    }

    /** Whether the node holds the start or the end of the range, or lies between them. */
    public final boolean isSelected(Node2 node) {
        Node2 start = range.start;
        Node2 end = range.end;
        // A node counts when either end lies inside it, or it lies strictly between the ends in
        // document order.
        return node != null && (start.isInside(node) || end.isInside(node)
                || Node2.precedesInOrder(start, node) && Node2.precedesInOrder(node, end));
    }

    public final void walk() {
        // An empty range visits nothing.
        if (range.isEmpty()) {
            return;
        }
        Node2 common = Node2.findCommonAncestor(Node2.buildAncestorStack(range.start), Node2.buildAncestorStack(range.end));
        // The two ends share no ancestor: nothing is visited.
        if (common == null) {
            return;
        }
        // When one end is the common ancestor itself, that node is visited once instead of its
        // children.
        if (common == range.start || common == range.end) {
            visit(common);
            return;
        }
        // Only the children of the common ancestor that touch the range are visited.
        for (Node2 child = common.firstChild(); child != null && !stopped; child = child.nextSibling) {
            if (isSelected(child)) {
                visit(child);
            }
        }
    }

    private void visit(Node2 node) {
        current = node;
        // A container is entered only when an end of the range lies below it; containers wholly
        // between the ends become leaves or partial nodes.
        boolean holdsEnd = node.isContainer() && (range.start.isDescendantOf(node) || range.end.isDescendantOf(node));
        if (holdsEnd) {
            enterAncestor();
            for (Node2 child = node.firstChild(); child != null && !stopped; child = child.nextSibling) {
                if (isSelected(child)) {
                    visit(child);
                }
            }
            // Stopping inside the children skips leaveAncestor and moved, so the ancestor is never
            // left.
            if (stopped) {
                return;
            }
            // Visiting the children moved current; it must point at this node again before
            // leaving.
            current = node;
            leaveAncestor();
            moved(4);
        } else if (node.isContainer() && passThrough(node)) {
            visitPartial();
            moved(5);
        } else {
            visitLeaf();
            moved(2);
        }
    }

    /**
     * A copy of the node, whole when it lies wholly inside the range (unless shallow is set), else
     * without its children. A filter makes the copy itself, or drops the node with null.
     */
    public static Node2 cloneNode(Node2 node, NodeFilter filter, CloneOptions options, boolean shallow, boolean whole) {
        // Deep only for a whole node when shallow is not set.
        boolean deep = whole && !shallow;
        // A filter may return null, dropping the node from the copy.
        return filter != null ? filter.process(node.getParent(), node, deep, options) : node.cloneNode(deep, options);
    }

    /**
     * By default no container is passed through, so every unentered node is a leaf.
     */
    public boolean passThrough(Node2 child) {
        return false;
    }

    public void moved(int relation) {
    }

    public abstract void enterAncestor();

    public abstract void leaveAncestor();

    public abstract void visitPartial();

    public abstract void visitLeaf();
}
