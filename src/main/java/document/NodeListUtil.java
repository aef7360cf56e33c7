package document;

import java.util.ArrayList;

/** Lists of the nodes in a range. */
public final class NodeListUtil {
    private NodeListUtil() {
    }

    /** The nodes of the type met from the range start to its end, in document order. */
    public static ArrayList collect(NodeRange range, int type) {
        ArrayList nodes = new ArrayList();
        // Every node the iterator yields is tested against the type; an empty list means none
        // matched.
        ElementIterator it = new ElementIterator(range, false);
        while (it.advance(true, true)) {
            if (it.current().getNodeType() == type) {
                nodes.add(it.current());
            }
        }
        return nodes;
    }
}
