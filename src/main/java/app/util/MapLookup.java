package app.util;

import java.util.Map;

/** Map lookups that give null, or a fallback, for a missing key. */
public final class MapLookup {
    public static Object get(Map map, Object key) {
        return map.get(key);
    }

    public static Object getOrDefault(Map map, Object key, Object fallback) {
        // A key filed with null gives null, not the fallback.
        return map.containsKey(key) ? map.get(key) : fallback;
    }
}
