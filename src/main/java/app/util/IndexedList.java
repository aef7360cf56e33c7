package app.util;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Items in key order, read by position (get, keyAt, valueAt) or by key; items added without a key are
 * keyed by their position. size and count both tell the number of items.
 */
public class IndexedList {
    public int size;
    public int count;
    private final ArrayList<Object> items = new ArrayList<>();
    private final ArrayList<Integer> keys = new ArrayList<>();

    public void add(Object item) {
        // The key is the current number of items; with 3 items, add files under key 3.
        put(items.size(), item);
    }

    public Object get(int index) {
        return items.get(index);
    }

    public Object valueAt(int index) {
        return items.get(index);
    }

    public int keyAt(int index) {
        return keys.get(index);
    }

    /** The item under the key, or missing when there is none. */
    public Object get(int key, Object missing) {
        // binarySearch needs keys sorted, which put keeps them.
        int index = Collections.binarySearch(keys, key);
        return index >= 0 ? items.get(index) : missing;
    }

    /** Files the item under the key in key order; an item already under it is replaced. */
    public void put(int key, Object item) {
        int index = Collections.binarySearch(keys, key);
        if (index >= 0) {
            items.set(index, item);
            return;
        }
        // ~index is the insertion point of a missing key; keys and items are inserted at the same
        // position so they stay paired.
        keys.add(~index, key);
        items.add(~index, item);
        // A replace leaves the number of items unchanged, so size and count change only here.
        size = count = items.size();
    }

    public void add(int key, Object item) {
        put(key, item);
    }

    public void insert(int key, Object item) {
        // The key decides the position, as in put; it is not an index.
        put(key, item);
    }

    public void clear() {
        keys.clear();
        items.clear();
        size = count = 0;
    }

    /**
     * index is a position, not a key.
     */
    public void removeAt(int index) {
        keys.remove(index);
        items.remove(index);
        size = count = items.size();
    }
}
