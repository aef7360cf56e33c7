package document;

import java.util.HashMap;

/** A resolved run format: its attributes and the key of the format it came from. */
public class RunFormat {
    public int formatKey;
    public final HashMap<Integer, Object> values = new HashMap<>();
    public RunFormat parent;

    /** The attribute, inherited through the formats it is based on. */
    public Object fetchAttribute(int key) {
        Object value = values.get(key);
        // Null counts as unset and is looked up in the parent; a loop in the parent chain would
        // recurse without end.
        return value != null || parent == null ? value : parent.fetchAttribute(key);
    }

    /**
     * Returns only this format's own value, with no inheritance.
     */
    public Object getAttribute(int key) {
        return values.get(key);
    }

    public int getFormatKey() {
        return formatKey;
    }
}
