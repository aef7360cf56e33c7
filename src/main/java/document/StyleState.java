package document;

/** How the cells of the table being written are formatted: whether its style becomes direct formatting, and the cell's format. */
public class StyleState {
    /**
     * Starts false, and cellFormat starts null.
     */
    public boolean flattenStyle;
    public CellFormat cellFormat;
}
