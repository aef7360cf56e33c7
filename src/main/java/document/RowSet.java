package document;

/** The laid-out rows of a table on a page, from firstRow on; its leading header rows are repeated on later pages. */
public class RowSet extends Owner {
    public RowNode firstRow;

    public RowSet() {
        // Entity type 8 is set for every row set.
        this.entityType = 8;
    }

    /** The height of the leading header rows, in thousandths of a point. */
    public int getHeaderHeight() {
        int height = 0;
        // Stops at the first non-header row, so later header rows do not count. Gives 0 when there
        // are no rows or the first is not a header.
        for (RowNode row = firstRow; row != null && row.isHeader(); row = row.nextRow) {
            height += row.cellStyle.getHeight();
        }
        return height;
    }
}
