package document;

public class StructureUtil {
    /** Whether the node sits under the list item. */
    public static boolean contains(ListItemNode item, StructureNode node) {
        // The node itself counts, so an item contains itself. List items are not skipped on the
        // way up.
        for (StructureNode current = node; current != null; current = current.getParent(false)) {
            if (current == item) {
                return true;
            }
        }
        return false;
    }
}
