package document;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Property values by integer key, kept in key order; a value this collection does not set
 * resolves through getDefaults.
 */
public class GridComparer implements Cloneable {
    /**
     * A TreeMap keeps keys sorted, so keyAt and removeAt count positions in key order.
     */
    public TreeMap<Integer, Object> values = new TreeMap<>();

    /** A mutable value: a collection copies it before changing one it shares with another. */
    public interface Shared {
        Shared copy();

        void share();
    }

    /** The collection unset keys fall back to; none here. */
    public GridComparer getDefaults() {
        // Returns null, so resolveProperty gives only own values unless a subclass overrides this.
        return null;
    }

    public Object get(int key) {
        return values.get(key);
    }

    public Object lookup(int key) {
        return get(key);
    }

    public Object getOwnProperty(int key) {
        return get(key);
    }

    public Object getDirectValue(int key) {
        return get(key);
    }

    public Object getDirect(int key) {
        return get(key);
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public void set(int key, Object value) {
        put(key, value);
    }

    public void setProperty(int key, Object value) {
        put(key, value);
    }

    public void setValue(int key, int value) {
        put(key, value);
    }

    public boolean contains(int key) {
        return values.containsKey(key);
    }

    public boolean hasProperty(int key) {
        return contains(key);
    }

    public boolean hasAny(int[] keys) {
        for (int key : keys) {
            if (contains(key)) {
                return true;
            }
        }
        return false;
    }

    public void remove(int key) {
        values.remove(key);
    }

    public void removeProperty(int key) {
        remove(key);
    }

    public int getCount() {
        return values.size();
    }

    /**
     * Walks the keys in order, so each call costs time linear in the index. An index past the end
     * throws.
     */
    public Integer keyAt(int index) {
        int i = 0;
        for (Integer key : values.keySet()) {
            if (i++ == index) {
                return key;
            }
        }
        throw new IndexOutOfBoundsException("index");
    }

    public void removeAt(int index) {
        values.remove(keyAt(index));
    }

    /** Takes from other the keys this collection lacks, all but skipKey (-1 for none). */
    public void merge(GridComparer other, int skipKey) {
        for (Integer key : other.values.keySet()) {
            // key is unboxed for the comparison, so skipKey is compared by value.
            if (key != skipKey && !contains(key)) {
                put(key, other.get(key));
            }
        }
    }

    /** Drops every own value that other holds equally under the same key. */
    public void removeMatching(GridComparer other) {
        // A key that other lacks is kept, even when its own value is null.
        values.entrySet().removeIf(e -> other.contains(e.getKey()) && Objects.equals(e.getValue(), other.get(e.getKey())));
    }

    /** Own value, else the value of the defaults. */
    public Object resolveProperty(int key) {
        Object value = get(key);
        GridComparer defaults = getDefaults();
        // A stored null counts as unset and falls through to the defaults.
        return value != null || defaults == null ? value : defaults.getProperty(key);
    }

    public Object getProperty(int key) {
        return resolveProperty(key);
    }

    public Object getValue(int key) {
        return getProperty(key);
    }

    /** Copies the own values of keys (all when keys is null) that this collection sets. */
    public void copyTo(GridComparer target, int[] keys) {
        if (keys == null) {
            target.values.putAll(values);
            return;
        }
        for (int key : keys) {
            if (contains(key)) {
                target.put(key, get(key));
            }
        }
    }

    public int computeHash(int[] keys) {
        int hash = 0;
        for (int key : keys) {
            // Key order matters: the hash is multiplied by 397, then XORed with the resolved
            // value's hash, so the same values in another order hash differently.
            hash = hash * 397 ^ Objects.hashCode(getProperty(key));
        }
        return hash;
    }

    /** A copy with its own map, holding the same values. */
    public GridComparer createCopy() {
        GridComparer copy;
        try {
            // The clone still shares the map, so the copy gets a map of its own below.
            copy = (GridComparer) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        copy.values = new TreeMap<>(values);
        return copy;
    }

    /** A copy whose mutable values are copies too. */
    public GridComparer deepCopy() {
        GridComparer copy = createCopy();
        // Replacing values through the entry does not change the map's structure, so this is
        // allowed while iterating.
        for (Map.Entry<Integer, Object> e : copy.values.entrySet()) {
            if (e.getValue() instanceof Shared) {
                e.setValue(((Shared) e.getValue()).copy());
            }
        }
        return copy;
    }

    public GridComparer deepClone() {
        return deepCopy();
    }

    /** A copy of its own, which the caller may normalise without changing these values. */
    public GridComparer expandStyle() {
        return deepClone();
    }

    /** Whether a and b set equal own values for keys, or for all keys when keys is null. */
    public static boolean equal(GridComparer a, GridComparer b, int[] keys) {
        if (keys == null) {
            // With no keys, both maps must hold the same keys, each with an equal value.
            return a.values.equals(b.values);
        }
        for (int key : keys) {
            if (!Objects.equals(a.get(key), b.get(key))) {
                return false;
            }
        }
        return true;
    }

    /** Whether a and b resolve keys to equal values. */
    public static boolean matches(GridComparer a, GridComparer b, int[] keys) {
        for (int key : keys) {
            // Unlike equal, this compares values after falling back to the defaults.
            if (!Objects.equals(a.getProperty(key), b.getProperty(key))) {
                return false;
            }
        }
        return true;
    }
}
