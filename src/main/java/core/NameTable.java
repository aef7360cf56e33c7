package core;

import java.util.HashMap;

/**
 * Names and the numbers they stand for: indexOf gives a name's position (-1 when unknown),
 * lookup its value, or the default when the name is unknown; without values the position is the value.
 */
public class NameTable {
    private final HashMap<String, Integer> positions = new HashMap<>();
    private final int[] values;

    public NameTable(String[] names) {
        this(names, null);
    }

    public NameTable(String[] names, int[] values) {
        for (int i = 0; i < names.length; i++) {
            positions.putIfAbsent(names[i], i);
        }
        this.values = values;
    }

    public int indexOf(String name) {
        Integer position = name == null ? null : positions.get(name);
        return position == null ? -1 : position;
    }

    public int lookup(int defaultValue, String name) {
        int position = indexOf(name);
        if (position < 0) {
            return defaultValue;
        }
        return values == null ? position : values[position];
    }
}
