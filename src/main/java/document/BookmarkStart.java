/** The start of a bookmark; a column bookmark spans table columns first to last. */
package document;

public class BookmarkStart {
    public String name;
    public int firstColumn = -1;
    public int lastColumn = -1;

    public int getFirstColumn() {
        return firstColumn;
    }

    public int getLastColumn() {
        return lastColumn;
    }

    public boolean isColumnBookmark() {
        return firstColumn >= 0 && lastColumn >= 0;
    }
}
