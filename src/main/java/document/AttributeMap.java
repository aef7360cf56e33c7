package document;

import java.util.HashMap;

/** Int attributes by key; an attribute never set reads as 0. */
public class AttributeMap {
    private final HashMap<Integer, Integer> values = new HashMap<>();

    public int get(int key) {
        Integer value = values.get(key);
        // A missing key and a stored 0 read the same, and clear sets every key back to 0.
        return value == null ? 0 : value;
    }

    public void set(int key, int value) {
        values.put(key, value);
    }

    public void clear() {
        values.clear();
    }
}
