package document;

import java.util.HashMap;

/** A shape's own properties by key; lookups fall back to the defaults table. */
public class Reference {
    public static final Reference DEFAULTS = new Reference();
    private HashMap<Integer, Object> values = new HashMap<>();

    public Reference() { }

    public boolean contains(int key) {
        return values.containsKey(key);
    }

    public Object copy() {
        Reference copy = new Reference();
        copy.values = new HashMap<>(values);
        return copy;
    }

    /** The property set on this shape. */
    public Object get(int key) {
        return values.get(key);
    }

    public Object getOwn(int key) {
        return values.get(key);
    }

    /** The property set on this shape, else its default. */
    public Object lookup(int key) {
        Object value = values.get(key);
        return value != null || this == DEFAULTS ? value : DEFAULTS.lookup(key);
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public void remove(int key) {
        values.remove(key);
    }

    public void set(int key, Object value) {
        values.put(key, value);
    }
}
