package app.util;

import java.util.Arrays;

/** Names with a number each, in the order added (TextElement's font adjustments). */
public class ParaSettings {
    public String[] keys = new String[0];
    public double[] values = new double[0];

    /** Adds the name with its value; a name already there keeps its value unless overwrite is set. */
    public void add(String key, double value, boolean overwrite) {
        int index = indexOf(key);
        if (index < 0) {
            index = keys.length;
            // Both arrays grow together, so keys[i] always pairs with values[i].
            keys = Arrays.copyOf(keys, index + 1);
            values = Arrays.copyOf(values, index + 1);
        } else if (!overwrite) {
            return;
        }
        keys[index] = key;
        values[index] = value;
    }

    /** The position of the name, or -1. */
    public int indexOf(String key) {
        // Matches with equals, so a null key finds a null entry; the search is linear.
        return Arrays.asList(keys).indexOf(key);
    }
}
