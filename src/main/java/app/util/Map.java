package app.util;

import java.util.LinkedHashSet;

/** Keys kept in the order they were added. */
public class Map {
    private final LinkedHashSet<Object> keys = new LinkedHashSet<>();

    public void add(Object key) {
        // Adding a key already present keeps its first position.
        keys.add(key);
    }

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    public int size() {
        return keys.size();
    }
}
