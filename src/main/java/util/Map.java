package util;

import java.util.HashSet;

/** The keys of an int set. */
public class Map {
    /**
     * Package-private so that IntHashSet can add keys directly.
     */
    final HashSet<Integer> keys = new HashSet<>();

    public boolean containsKey(Integer key) {
        return keys.contains(key);
    }
}
