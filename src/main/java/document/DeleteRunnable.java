package document;

/**
 * A table cell as the table layout and the readers see it: its children are its block content,
 * properties its cell properties by key (3030 and 3040 its merges, 3090/3100 its padding in twips,
 * 3120/3140 its side borders), cellFormat its grid span and the width the layout gives it.
 */
public class DeleteRunnable extends TableCell {
    public final CellProps properties = new CellProps();

    public DeleteRunnable(Document document) {
        super(document);
        // The cell format is made here and given to the properties, so both read the same grid
        // span and width.
        cellFormat = new CellFormat();
        properties.format = cellFormat;
    }

    public CellProps getProperties() {
        return properties;
    }

    public Object getProperty(int key) {
        return properties.getProperty(key);
    }

    public NodeCursor getChildren() {
        return children();
    }

    /** The first paragraph in the cell, where content that starts with the cell is anchored. */
    public SectionDefinition getSectionDefinition() {
        // The walk goes through nextNode(this) rather than only direct children, and stops at the
        // first SectionDefinition it meets.
        for (Node2 node = firstChild; node != null; node = node.nextNode(this)) {
            if (node instanceof SectionDefinition) {
                return (SectionDefinition) node;
            }
        }
        // Null when nothing in the cell is a SectionDefinition.
        return null;
    }
}
