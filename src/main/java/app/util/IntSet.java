package app.util;

import java.util.ArrayList;
import java.util.TreeMap;

/** Values kept by int key, in key order. */
public class IntSet {
    private final TreeMap<Integer, Object> items = new TreeMap<>();

    public IntSet() { }

    /**
     * The capacity is ignored; the tree map grows as entries come.
     */
    public IntSet(int capacity) { }

    public Object get(int key) {
        return items.get(key);
    }

    public boolean containsKey(int key) {
        return items.containsKey(key);
    }

    /** Files the value under the key; an existing key keeps its value unless replace is set. */
    public void put(boolean replace, Object value, int key) {
        // A key filed with null still counts as present, so a later put without replace keeps the
        // null.
        if (replace || !items.containsKey(key)) {
            items.put(key, value);
        }
    }

    public int size() {
        return items.size();
    }

    /**
     * The values are copied into a new list, so later puts do not show in it.
     */
    public Values values() {
        return new Values(new ArrayList<>(items.values()));
    }

    /** The entries in key order. */
    public IntSetCursor cursor() {
        return new IntSetCursor(items.entrySet().iterator());
    }

    public EntryIterator entries() {
        return new EntryIterator(items.entrySet().iterator());
    }
}
