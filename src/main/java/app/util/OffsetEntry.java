/** An item found in an offset table: the table, the item's index and its offset. */
package app.util;

public class OffsetEntry {
    public final document.StyleDefinition table;
    public final int index;
    public final int offset;

    /**
     * The fields are set once here and never change.
     */
    public OffsetEntry(document.StyleDefinition table, int index, int offset) {
        this.table = table;
        this.index = index;
        this.offset = offset;
    }
}
