package document;

import java.util.HashMap;

/** Attributes by key. */
public class AttributeCollection {
    public HashMap<Integer, Object> values = new HashMap<>();

    /** A copy whose map is its own. */
    public Object deepClone() {
        try {
            AttributeCollection copy = (AttributeCollection) super.clone();
            copy.values = new HashMap<>(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object getAttribute(int key) {
        return values.get(key);
    }

    public void setAttribute(int key, Object value) {
        values.put(key, value);
    }

    public void removeAttribute(int key) {
        values.remove(key);
    }
}
