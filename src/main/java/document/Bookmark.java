package document;

/** A bookmark found in the document: its name and the node that starts it. */
public class Bookmark {
    public final String name;
    public final BookmarkStart start;

    /**
     * Holds the name searched for together with the start node found.
     */
    public Bookmark(String name, BookmarkStart start) {
        this.name = name;
        this.start = start;
    }

    public BookmarkStart getStart() {
        return start;
    }
}
