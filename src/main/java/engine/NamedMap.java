package engine;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Named resources, kept in the order they were first set; count is the number of names.
 */
public class NamedMap {
    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();
    public int count;

    /** Sets the value of a name; a new name goes last. */
    public void set(String name, Object value) {
        entries.put(name, value);
        count = entries.size();
    }

    /** The values, in name order. */
    public ArrayList values() {
        return new ArrayList<>(entries.values());
    }
}
