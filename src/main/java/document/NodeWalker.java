package document;

/**
 * Walks the tree in document order from a node: a container is met when it is entered and again
 * when it is left (leaving), a leaf once.
 */
public class NodeWalker {
    public Node2 current;
    public boolean leaving;
    public final Position position = new Position();

    /** Where in the current node the walker stands: the character index in its text, at its start or its end. */
    public final class Position {
        public int index;

        public boolean atStart() {
            // Entering a node with index 0 counts as its start.
            return !leaving && index == 0;
        }

        public boolean isAtEnd() {
            // A container being left is at its end whatever the index.
            return leaving || index >= current.getLength();
        }

        public Location location() {
            return atStart() ? Location.before(current) : Location.after(current);
        }
    }

    public NodeWalker(Node2 current, boolean leaving) {
        this.current = current;
        this.leaving = leaving;
    }

    public static NodeWalker of(Node2 node) {
        return new NodeWalker(node, false);
    }

    /** Inside the node, at its start; an empty container is met from just before it, so the walk stops on it before leaving it. */
    public static NodeWalker fromStart(Node2 node) {
        // Only an empty container with a parent is met from before; a root or a container with
        // children starts on itself.
        if (node.isContainer() && node.firstChild() == null && node.getParent() != null) {
            Node2 before = node.previousSibling;
            // A container sibling before it is stood on at its end; with no sibling the walker
            // stands on entering the parent.
            return before != null ? new NodeWalker(before, before.isContainer()) : new NodeWalker(node.getParent(), false);
        }
        return new NodeWalker(node, false);
    }

    public static NodeWalker fromEnd(Node2 node) {
        // A container is taken at its end, a leaf as it is met.
        return new NodeWalker(node, node.isContainer());
    }

    public NodeWalker copy() {
        return new NodeWalker(current, leaving);
    }

    public boolean isLeaving() {
        return leaving;
    }

    /** On a node as it is met first, not on the end of a container. */
    public boolean isOnNode() {
        return !leaving;
    }

    public Node2 current() {
        return current;
    }

    public boolean step() {
        // Forward, into containers and onto their ends, with no stop or filter; the text index is
        // kept.
        return advance(null, true, true, true, false, false, null);
    }

    /** One step forward or back, into containers when stepInto is set; the text index starts over. */
    public boolean step(boolean forward, boolean stepInto) {
        // The index is reset even when the step fails.
        position.index = 0;
        return advance(null, forward, stepInto, true, false, false, null);
    }

    public boolean seek(Node2 stop, boolean forward, boolean enter, boolean leave, boolean skipHidden, boolean skipEmpty, NodePredicate filter) {
        return advance(stop, forward, enter, leave, skipHidden, skipEmpty, filter);
    }

    /**
     * Moves one step forward or back, into containers when enter is set and onto their ends when
     * leave is set, passing nodes the filter refuses. False when the walk would leave stop (or the
     * tree); the position is then unchanged.
     */
    public boolean advance(Node2 stop, boolean forward, boolean enter, boolean leave, boolean skipHidden, boolean skipEmpty, NodePredicate filter) {
        Node2 node = current;
        boolean out = leaving;
        do {
            // Forward from an entry goes to the first child, back from an end to the last child;
            // otherwise there is no child to take.
            Node2 child = !out && forward ? node.firstChild() : out && !forward ? node.lastChild() : null;
            if (enter && child != null) {
                node = child;
                // Going back, a container child is met at its end first.
                out = !forward && child.isContainer();
            } else if (node.isContainer() && out != forward) {
                out = forward;
                if (leave) {
                    // The container side just reached is tested by the loop condition, which
                    // passes over ends when leave is off.
                    continue;
                }
            } else {
                Node2 next = forward ? node.nextSibling : node.previousSibling;
                // The walk never moves sideways off stop: it fails on it before taking a sibling.
                if (node == stop) {
                    return false;
                }
                if (next != null) {
                    node = next;
                    out = !forward && next.isContainer();
                } else {
                    node = node.getParent();
                    // Rising to stop ends the walk only when ends are not stopped on; with leave
                    // set it stops on stop's end.
                    if (node == null || node == stop && !leave) {
                        return false;
                    }
                    out = forward;
                }
            }
        } while (filter != null && !filter.accept(node) || !leave && out && node.isContainer());
        // The position is written only here, so a false return leaves the walker where it was.
        current = node;
        leaving = out;
        return true;
    }
}
