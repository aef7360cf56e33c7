package document;

/** The end of a table row, which the binary format writes with the row's properties. */
public class RowMarker {
    /**
     * Fixed when the marker is made; the row's properties are read through it.
     */
    public final TableRow row;

    public RowMarker(TableRow row) {
        this.row = row;
    }
}
