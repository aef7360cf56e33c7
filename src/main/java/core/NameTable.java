package core;

import app.util.NameIndex;

/**
 * Names and the numbers they stand for: indexOf gives a name's position (-1 when unknown),
 * lookup its value, or the default when the name is unknown; without values the position is the value.
 */
public class NameTable extends NameIndex {
    private final int[] values;

    public NameTable(String[] names) {
        this(names, null);
    }

    public NameTable(String[] names, int[] values) {
        super(names);
        this.values = values;
    }

    public int lookup(int defaultValue, String name) {
        int position = indexOf(name);
        if (position < 0) {
            return defaultValue;
        }
        return values == null ? position : values[position];
    }
}
