package document;

/** A shape's own properties by key; lookups fall back to the defaults table. */
public class Reference extends Props {
    /**
     * One shared mutable table that every Reference falls back to.
     */
    public static final Reference DEFAULTS = new Reference();

    static {
        // Left, top, width and height of a shape are 0 until set.
        for (int key = 4129; key <= 4132; key++) {
            DEFAULTS.put(key, 0.0);
        }
    }

    public Reference() { }

    public boolean contains(int key) {
        return containsKey(key);
    }

    public Object copy() {
        Reference copy = new Reference();
        // The copy has its own map, but the values in it are shared.
        copy.values = new java.util.TreeMap<>(values);
        return copy;
    }

    /** The property set on this shape, else its default. */
    public Object lookup(int key) {
        Object value = values.get(key);
        // DEFAULTS does not fall back further, which ends the recursion. A key stored with null
        // also reads the default.
        return value != null || this == DEFAULTS ? value : DEFAULTS.lookup(key);
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }
}
