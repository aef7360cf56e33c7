package document;

import java.util.ArrayList;

/** The columns of a table, in order: the style name of each. */
public class ColumnList {
    /**
     * Index i holds the style name of the table's column i.
     */
    public final ArrayList<String> items = new ArrayList<>();
}
