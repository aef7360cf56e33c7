package document;

import java.util.HashMap;

/** A chart format's values by key. */
public class Values {
    public final HashMap<Integer, Object> items = new HashMap<>();

    /**
     * Null for a key that was never set.
     */
    public Object get(int key) {
        return items.get(key);
    }
}
