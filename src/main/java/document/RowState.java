package document;

import java.util.ArrayList;

/** A table row being read: the cell style its cells default to and the cells read so far. */
public final class RowState {
    public String defaultCellStyle;
    /**
     * Cells are appended in the order read. The list itself is never replaced.
     */
    public final ArrayList<CellEntry> cells = new ArrayList<>();
}
