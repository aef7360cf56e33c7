package core;

import java.util.HashMap;

/** Objects by int key; a missing key reads as null. */
public class IntObjectMap {
    private final HashMap<Integer, Object> items;

    public IntObjectMap(int capacity) {
        items = new HashMap<>(Math.max(capacity, 16));
    }

    /** Sets the value under the key; with add set, a key already there is an error. */
    public void put(boolean add, Object value, int key) {
        if (add && items.containsKey(key)) {
            throw new IllegalArgumentException("An item with the same key has already been added.");
        }
        items.put(key, value);
    }

    public Object get(int key) {
        return items.get(key);
    }
}
