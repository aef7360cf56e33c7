/*
 * Static get and remove on a raw HashMap, forwarding to its own methods.
 */
package util;

import java.util.HashMap;

/** Map lookups. */
public class MapUtil {
    public static Object get(HashMap map, Object key) {
        return map.get(key);
    }

    public static void remove(HashMap map, Object key) {
        map.remove(key);
    }
}
