package app.util;

import java.util.Iterator;
import java.util.Map;

/** Steps through int-keyed entries: moveNext, then key and value of the entry reached. */
public class IntSetCursor extends EntryIterator {
    /**
     * The iterator only moves forward, so a cursor can be walked once.
     */
    public IntSetCursor(Iterator<Map.Entry<Integer, Object>> entries) {
        super(entries);
    }

    public int key() {
        return getKey();
    }

    public Object value() {
        return getValue();
    }
}
