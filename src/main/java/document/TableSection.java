package document;

import java.util.ArrayList;

/**
 * A laid-out table as a layout owner: the table node, its props, the model part it comes from and
 * the structure label numbers its parts are tagged with.
 */
public class TableSection extends Owner {
    public TableCell table;
    public CellProps props;
    public ModelOwner model;
    /**
     * Final and empty at first; numbers are added to it, and the list is never replaced.
     */
    public final ArrayList<Integer> labelIndexes = new ArrayList<>();

    public TableSection(TableCell table, CellProps props) {
        this.table = table;
        this.props = props;
        // Every table section has entity type 4.
        this.entityType = 4;
    }

    public DocState getDocState() {
        // Throws NullPointerException when table is null.
        return DocState.of(table.getDocument());
    }
}
