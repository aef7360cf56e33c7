package util;

import java.util.HashMap;

/** Reads of int maps kept as HashMaps. */
public class IntMapUtil {
    /** The value under the key, or Integer.MIN_VALUE when the key has none. */
    public static int get(HashMap<Integer, Integer> map, int key) {
        Integer value = map.get(key);
        // A stored Integer.MIN_VALUE looks the same as a missing key.
        return value == null ? Integer.MIN_VALUE : value;
    }
}
