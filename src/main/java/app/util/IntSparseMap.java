package app.util;

import java.util.HashMap;

/** Ints filed by int key; a missing key reads as LinkedMap.MISSING. */
public class IntSparseMap {
    private final HashMap<Integer, Integer> items = new HashMap<>();

    public IntSparseMap() { }

    public IntSparseMap(int capacity) { }

    public boolean containsKey(int key) {
        return items.containsKey(key);
    }

    public int get(int key) {
        Integer value = items.get(key);
        return value == null ? LinkedMap.MISSING : value;
    }

    public static boolean isMissing(int value) {
        return LinkedMap.isMissing(value);
    }

    /** Files the value; an existing key keeps its value unless replace is set. */
    public void put(int key, int value, boolean replace) {
        if (replace || !items.containsKey(key)) {
            items.put(key, value);
        }
    }
}
