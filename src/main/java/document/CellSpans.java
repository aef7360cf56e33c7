package document;

/** Spans and spacing a table layout works with. */
public final class CellSpans {
    /** How many grid columns the cell covers (at least one). */
    public static int spanOf(DeleteRunnable cell) {
        // A grid span of zero or below counts as one column, so the result is never below one.
        return Math.max(cell.cellFormat.getGridSpan(), 1);
    }

    /** The room the cell spacing takes across the table, in points: one spacing before each column and one after the last. */
    public static double borderSpacing(TableCell table) {
        // Example: spacing 2 with 3 columns takes 2 * (3 + 1) = 8 points.
        return table.getCellSpacing() * (table.getColumnCount() + 1);
    }

    private CellSpans() { }
}
