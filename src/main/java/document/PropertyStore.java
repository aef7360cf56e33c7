package document;

import java.util.HashMap;

/** Values by int key; a key with no value of its own reads from the defaults. copy gives an independent store. */
public class PropertyStore implements Cloneable {
    /**
     * Shared with every copy, so a change to the defaults shows through all of them.
     */
    public PropertyDefaults defaults;
    public Values values = new Values();

    /** The values set on the store itself. */
    public static class Values extends HashMap<Integer, Object> {
        public int count() {
            return size();
        }
    }

    public Object get(int key) {
        Object value = values.get(key);
        // A key stored with null also falls through to the defaults, so null cannot hide a
        // default; with no defaults it returns null.
        return value != null || defaults == null ? value : defaults.get(key);
    }

    public void set(int key, Object value) {
        values.put(key, value);
    }

    /** A store of the same kind with its own copy of the values, sharing the defaults. */
    public PropertyStore copy() {
        try {
            // clone copies fields shallowly, so without a new map both stores would share and
            // change one set of values.
            PropertyStore copy = (PropertyStore) clone();
            copy.values = new Values();
            copy.values.putAll(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
