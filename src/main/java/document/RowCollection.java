package document;

import java.util.ArrayList;
import java.util.Iterator;

/** The rows of a table, in order; also walked as a NodeContainer over them. */
public class RowCollection implements Iterable<TableRow>, NodeContainer {
    public final ArrayList<TableRow> rows = new ArrayList<>();
    public Node2 current;

    public TableRow getRow(int index) {
        // Throws for an index outside 0 to getCount() - 1.
        return rows.get(index);
    }

    public int getCount() {
        return rows.size();
    }

    @Override
    public Iterator<TableRow> iterator() {
        return rows.iterator();
    }

    /** The table the rows are in. */
    @Override
    public ContainerNode getContainer() {
        // Null for an empty collection; otherwise the first row's parent stands for all of them.
        return rows.isEmpty() ? null : rows.get(0).getParent();
    }

    @Override
    public Node2 current() {
        return current;
    }

    /** From the container (or anything not a row here) to the first row, else to the row after node. */
    @Override
    public Node2 advance(Node2 node) {
        // indexOf gives -1 for anything not held here, so the first row is next.
        int next = rows.indexOf(node) + 1;
        // Past the last row, current becomes null.
        current = next < rows.size() ? rows.get(next) : null;
        // Returns the node passed in, not the new current.
        return node;
    }
}
