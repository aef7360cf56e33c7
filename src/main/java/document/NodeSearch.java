package document;

import java.util.ArrayList;

/** Searches the nodes a bookmark encloses. */
public final class NodeSearch {
    /** The nodes of the type that follow the bookmark start in document order, up to its bookmark end. */
    public static ArrayList findAll(BookmarkStart start, int nodeType) {
        ArrayList found = new ArrayList();
        Document root = start.getDocument();
        for (Node2 node = start.nextNode(root); node != null; node = node.nextNode(root)) {
            // Type 10 is a bookmark end; the walk stops at the first one with the same name, or
            // runs to the document end when none matches.
            if (node.getNodeType() == 10 && start.name.equals(((BookmarkEnd) node).name)) {
                break;
            }
            if (node.getNodeType() == nodeType) {
                found.add(node);
            }
        }
        return found;
    }
}
