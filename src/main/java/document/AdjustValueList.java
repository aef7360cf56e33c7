package document;

import java.util.LinkedHashMap;

/** A custom shape's adjust values by name, in the order they were set. */
public class AdjustValueList {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    /** Sets the value; an existing name keeps its value unless replace is set. */
    public void put(String name, Object value, boolean replace) {
        // Without replace the first value of a name wins. A replaced name keeps its first
        // insertion position.
        if (replace || !values.containsKey(name)) {
            values.put(name, value);
        }
    }
}
