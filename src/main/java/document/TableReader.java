package document;

/** A table being read: its columns, in order. */
public class TableReader {
    /**
     * Final, so the column list is filled in place and never replaced.
     */
    public final ColumnList columns = new ColumnList();
}
