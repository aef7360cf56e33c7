package app.util;

import java.util.Map;

/** Map lookups that give null for a missing key. */
public final class Maps {
    private Maps() {
    }

    public static Object lookup(Map map, Object key) {
        // Gives null both for a missing key and for one filed with null.
        return MapLookup.get(map, key);
    }
}
