package document;

import java.util.HashMap;

/** Default property values of a shape type, by key. */
public class GridComparer {
    public final HashMap<Integer, Object> values = new HashMap<>();

    public Object lookup(int key) {
        return values.get(key);
    }
}
