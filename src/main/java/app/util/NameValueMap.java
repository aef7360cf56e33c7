package app.util;

import java.util.HashMap;

/** Names of an enumeration mapped to its numbers, as read from XML attribute values. */
public class NameValueMap {
    private final HashMap<String, Integer> values = new HashMap<>();

    public NameValueMap(String[] names, int[] numbers) {
        for (int i = 0; i < names.length; i++) {
            values.put(names[i], numbers[i]);
        }
    }

    /** The number of the name; fallback when the name is null or not known. */
    public int parse(int fallback, String name) {
        Integer value = name == null ? null : values.get(name);
        return value != null ? value : fallback;
    }
}
