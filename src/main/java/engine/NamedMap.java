package engine;

import app.util.IndexedMap;
import java.util.ArrayList;

/**
 * Named resources, kept in the order they were first set; count is the number of names.
 */
public class NamedMap extends IndexedMap<String, Object> {
    public int count;

    /** Sets the value of a name; a new name goes last. */
    public void set(String name, Object value) {
        entries.put(name, value);
        // count and size both track the number of names; setting an existing name changes neither.
        count = size = entries.size();
    }

    /** The values, in name order. */
    public ArrayList values() {
        // A new list on each call, so changing it leaves the map alone.
        return new ArrayList<>(entries.values());
    }
}
