package document;

/** A table cell style: its paddings, borders, other options and the cell properties made from them. */
public class TableCellStyle extends StyleEntry {
    public final CellPaddings paddings = new CellPaddings();
    public final CellBorders borders = new CellBorders();
    public final Props cellOptions = new Props();
    /**
     * Left null until the cell properties are made from the parts above.
     */
    public GridComparer cellProps;
}
