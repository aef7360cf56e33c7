package document;

/** A table cell as read: its content, value and spans; merge 1 starts a merged range, 2 continues one. */
public final class CellEntry {
    public DeleteRunnable content;
    public String value;
    /**
     * Spans default to 1, so a plain cell covers one row and column.
     */
    public int columnSpan = 1;
    public int rowSpan = 1;
    public int columnMerge;
    public int rowMerge;
}
