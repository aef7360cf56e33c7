package core;

import java.util.Arrays;

/** A growable list of flags; flags past the end read as the default value. */
public class BooleanList {
    private boolean[] values;
    private final boolean defaultValue;

    public BooleanList(boolean defaultValue) {
        this(0, defaultValue ? 1 : 0);
    }

    /** A list of length flags, all set to the default (1 true, 0 false). */
    public BooleanList(int length, int defaultValue) {
        this.defaultValue = defaultValue != 0;
        values = new boolean[length];
        Arrays.fill(values, this.defaultValue);
    }

    public boolean get(int index) {
        return index < values.length ? values[index] : defaultValue;
    }

    public void set(int index, boolean value) {
        if (index >= values.length) {
            int length = values.length;
            values = Arrays.copyOf(values, Math.max(index + 1, length * 2));
            Arrays.fill(values, length, values.length, defaultValue);
        }
        values[index] = value;
    }
}
