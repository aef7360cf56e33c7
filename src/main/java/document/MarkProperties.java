package document;

import java.util.HashMap;

/** A paragraph mark's properties by key. */
public class MarkProperties {
    public final HashMap<Integer, Object> values = new HashMap<>();

    public Object getValue(int key) {
        return values.get(key);
    }
}
