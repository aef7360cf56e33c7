/** A bookmark start as the binary format lists it: the index of its end and its table columns (first, last, flags). */
package document;

public class BookmarkEntry {
    public final String name;
    /**
     * Not final, so the end index can be set after the entry is made.
     */
    public int endIndex;
    public final int columnInfo;

    public BookmarkEntry(String name, int endIndex, int columnInfo) {
        this.name = name;
        this.endIndex = endIndex;
        this.columnInfo = columnInfo;
    }
}
