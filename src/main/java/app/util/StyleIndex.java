package app.util;

import java.util.HashMap;

/** Values of style tags. */
public class StyleIndex {
    private final HashMap<Integer, Integer> values = new HashMap<>();

    /** Sets the tag's value; an existing tag keeps its value unless replace is set. */
    public void update(int tag, int value, boolean replace) {
        if (replace || !values.containsKey(tag)) {
            values.put(tag, value);
        }
    }
}
