package app.util;

import java.util.Iterator;
import java.util.Map;

/** Steps through int-keyed entries: moveNext, then key and value of the entry reached. */
public class IntSetCursor {
    private final Iterator<Map.Entry<Integer, Object>> entries;
    private Map.Entry<Integer, Object> current;

    public IntSetCursor(Iterator<Map.Entry<Integer, Object>> entries) {
        this.entries = entries;
    }

    public boolean moveNext() {
        current = entries.hasNext() ? entries.next() : null;
        return current != null;
    }

    public int key() {
        return current.getKey();
    }

    public Object value() {
        return current.getValue();
    }
}
