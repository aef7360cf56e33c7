/** The start of a bookmark (node type 9); a column bookmark spans table columns first to last. */
package document;

public class BookmarkStart extends Element {
    public String name;
    /** The columns of a column bookmark: the first in bits 0-6, one past the last in bits 8-14, bit 15 set. */
    public int columnInfo;
    /** In a Word file's bookmark table, the index of the bookmark's end. */
    public int id;

    public BookmarkStart(Document document, String name) {
        this(document, name, 0);
    }

    public BookmarkStart(Document document, String name, int columnInfo) {
        super(document);
        this.name = name;
        this.columnInfo = columnInfo;
    }

    /** A start as a Word file's bookmark table holds it: the index of its end and its columns. */
    public BookmarkStart(int id, int columnInfo) {
        // This form sets no name.
        this.id = id;
        this.columnInfo = columnInfo;
    }

    public int getFirstColumn() {
        // Bits 0-6: columnInfo 0x8302 gives first column 2.
        return isColumnBookmark() ? columnInfo & 0x7f : -1;
    }

    public int getLastColumn() {
        // Bits 8-14 hold one past the last column: 0x8302 gives 3 - 1 = 2.
        return isColumnBookmark() ? (columnInfo >> 8 & 0x7f) - 1 : -1;
    }

    public boolean isColumnBookmark() {
        // Bit 15; without it both column getters return -1.
        return (columnInfo & 0x8000) != 0;
    }

    @Override
    public int nodeType() {
        return 9;
    }

    @Override
    public boolean accept(NodeVisitor visitor) {
        return Element.shouldContinue(visitor.visitBookmarkStart(this));
    }
}
