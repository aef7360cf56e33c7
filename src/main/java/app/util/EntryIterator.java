package app.util;

import java.util.Iterator;
import java.util.Map;

/** Walks int-keyed entries: moveNext steps to the next one, then getKey and getValue read it. */
public class EntryIterator {
    private final Iterator<? extends Map.Entry<Integer, ?>> source;
    private Map.Entry<Integer, ?> current;

    public EntryIterator(Iterator<? extends Map.Entry<Integer, ?>> source) {
        this.source = source;
    }

    public boolean moveNext() {
        // Once the end is reached, current is null, so getKey or getValue then throws
        // NullPointerException.
        current = source.hasNext() ? source.next() : null;
        return current != null;
    }

    public int getKey() {
        // The key is unboxed, so a null key throws.
        return current.getKey();
    }

    public Object getValue() {
        return current.getValue();
    }
}
