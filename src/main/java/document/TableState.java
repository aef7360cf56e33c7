package document;

/**
 * A table a document builder is making: 0 none, 1 in the table between rows, 2 in a row
 * between cells, 3 in a cell.
 */
public class TableState {
    public DocumentBuilder owner;
    public int state;
    public TableCell table;
    public TableRow row;

    public void endCell() {
        // Only an open cell (state 3) can be ended; the state goes back to in a row.
        if (state != 3) {
            throw new IllegalStateException("Cannot end a cell in this state.");
        }
        state = 2;
    }

    /** Ends the row, and the cell open in it; returns the row. */
    public TableRow endRow() {
        // An open cell is closed first, so one call ends both the cell and the row.
        if (state == 3) {
            endCell();
        }
        if (state != 2) {
            throw new IllegalStateException("Cannot end a row in this state.");
        }
        state = 1;
        return row;
    }
}
