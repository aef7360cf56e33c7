// skeleton: generated from its uses
package document;

public class BookmarkStart {
    public java.lang.String name;

    public int getFirstColumn() { return 0; }
    public int getLastColumn() { return 0; }
    public boolean isColumnBookmark() { return false; }
}
