package document;

import java.util.HashMap;

/** A run's character attributes: set directly, else inherited from the style's run attributes. */
public class RunAttrs {
    public final HashMap<Integer, Object> values = new HashMap<>();
    public RunAttrs parent;

    public Object fetchInherited(int key) {
        Object value = values.get(key);
        return value != null || parent == null ? value : parent.fetchInherited(key);
    }

    public Object getDirect(int key) {
        return values.get(key);
    }

    public void remove(int key) {
        values.remove(key);
    }

    public void set(int key, Object value) {
        values.put(key, value);
    }

    /** Whether no value is set here. */
    public boolean isEmpty() {
        return values.isEmpty();
    }
}
