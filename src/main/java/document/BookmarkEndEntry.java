/** A bookmark end: the name of the bookmark it closes. */
package document;

public class BookmarkEndEntry {
    public final String name;

    /**
     * The name is the only link to the bookmark's start.
     */
    public BookmarkEndEntry(String name) {
        this.name = name;
    }
}
