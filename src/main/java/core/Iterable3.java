package core;

import java.util.ArrayList;

/** Named entries in the order they were added: their count, and the key and value at a position. */
public class Iterable3 {
    public int size;
    private final ArrayList<String> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public int indexOf(String key) {
        return keys.indexOf(key);
    }

    public Object get(String key) {
        int index = keys.indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    /** Sets the value under the key, in place of one of the same key. */
    public void put(String key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            values.set(index, value);
        } else {
            keys.add(key);
            values.add(value);
            size++;
        }
    }
}
