package document;

public class TableBuilder {
    public final java.util.ArrayList<Object> cellContent = new java.util.ArrayList<>();
    public final java.util.ArrayList<java.util.ArrayList<Object>> cells = new java.util.ArrayList<>();
    public CurrentNode currentNode;
    public Object document;

    /** Adds the node to the cell being built. */
    public void add(Object node) {
        cellContent.add(node);
    }
    /** Ends the cell: its content becomes a finished cell. */
    public void endCell() {
        // The content is copied before the clear, because otherwise the stored cell would empty
        // with it.
        cells.add(new java.util.ArrayList<>(cellContent));
        cellContent.clear();
    }
}
