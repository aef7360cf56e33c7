package document;

import java.util.Iterator;

/**
 * The nodes of one node type in a container: all its descendants when deep, else its children.
 */
public class NodeCollection implements Iterable {
    public final ContainerNode container;
    public final int nodeType;
    public final boolean deep;

    public NodeCollection(ContainerNode container, int nodeType, boolean deep) {
        this.container = container;
        this.nodeType = nodeType;
        this.deep = deep;
    }

    @Override
    public Iterator iterator() {
        // A new cursor on each call, so every iteration starts over from the container.
        return new NodeCursor(container, nodeType, deep).iterator();
    }
}
