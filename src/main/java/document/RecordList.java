package document;

import java.util.ArrayList;

/** A list of records: child records of a container, or items appended in order. */
public class RecordList extends EscherContainer {
    /**
     * Appended items are kept apart from the child records that find searches.
     */
    public final ArrayList items = new ArrayList();

    /** The first child record of the type, or null. */
    public Object find(Class<FlagRecord> type) {
        // Searches the inherited child records, not the appended items.
        for (EscherRecord record : children.items) {
            if (type.isInstance(record)) {
                return record;
            }
        }
        return null;
    }
    public RecordList() { }

    public RecordList(int capacity) {
        items.ensureCapacity(capacity);
    }

    public void append(Object item) {
        items.add(item);
    }

    /** The item at the index, as a list level. */
    public GridCell get(int index) {
        // An item that is not a GridCell makes the cast throw.
        return (GridCell) items.get(index);
    }
}
