package document;

/** Finds bookmarks by name in the document of a field. */
public final class BookmarkLookup {
    /** The first bookmark of the name, compared without case as Word does; null when there is none. */
    public static Bookmark find(BaseSpecifier field, String name) {
        Document root = field.getHost().getDocument();
        // Walks the whole document in order, so the first start in document order wins.
        for (Node2 node = root; node != null; node = node.nextNode(root)) {
            if (node.getNodeType() == 9 && name.equalsIgnoreCase(((BookmarkStart) node).name)) {
                // The result takes the name searched for, which may differ in case from the stored
                // one.
                return new Bookmark(name, (BookmarkStart) node);
            }
        }
        return null;
    }
}
