package util;

import java.util.HashMap;

/** Part names already written, by their data. */
public class Cache {
    private final HashMap<ByteArrayKey, String> names = new HashMap<>();

    public Object get(ByteArrayKey key) {
        // Null when no name is filed under the key.
        return names.get(key);
    }

    /** Files the name; an existing key keeps its name unless replace is set. */
    public void put(ByteArrayKey key, String name, boolean replace) {
        // When replace is false, the first name filed for the data is kept.
        if (replace || !names.containsKey(key)) {
            names.put(key, name);
        }
    }
}
