package document;

import java.util.ArrayList;

/** A table definition: its column widths and its rows of cell values. */
public class TableDef {
    public ArrayList<Integer> columnWidths = new ArrayList<>();
    public ArrayList<Object[]> rows = new ArrayList<>();

    /** A copy whose column and row lists (and each row) are its own. */
    public TableDef copyTable() {
        TableDef copy = new TableDef();
        // Integer values cannot change, so sharing them is harmless. Each row array is cloned
        // shallowly, so the cell values themselves stay shared.
        copy.columnWidths.addAll(columnWidths);
        for (Object[] row : rows) {
            copy.rows.add(row.clone());
        }
        return copy;
    }
}
