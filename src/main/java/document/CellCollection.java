package document;

/** The cells (node type 7) of a table row, in order. */
public class CellCollection extends NodeCursor {
    public CellCollection(ContainerNode row) {
        // Walks the row's nodes of type 7.
        super(row, 7, false);
    }
}
