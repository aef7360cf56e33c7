package document;

import java.util.HashMap;

/**
 * A paragraph's attributes: set directly, else inherited from the style, else the default.
 * Changes made while pending are kept apart until applyPending.
 */
public class ParagraphAttrs {
    /**
     * Direct values; a key mapped to null counts as unset and falls through to the parent.
     */
    public final HashMap<Integer, Object> values = new HashMap<>();
    public final HashMap<Integer, Object> pending = new HashMap<>();
    public ParagraphAttrs parent;

    public void applyPending() {
        // A pending value replaces a direct value with the same key.
        values.putAll(pending);
        pending.clear();
    }

    public Object fetchInherited(int key) {
        Object value = values.get(key);
        // Walks up the parent chain until a value is found; the chain must not loop, or the
        // recursion never ends.
        return value != null || parent == null ? value : parent.fetchInherited(key);
    }

    public Object getDirect(int key) {
        // Ignores the parent chain and the pending values.
        return values.get(key);
    }

    public Object getEffective(int key) {
        Object value = fetchInherited(key);
        // Never null, since the defaults always give a value.
        return value != null ? value : ParagraphDefaults.INSTANCE.getDefault(key);
    }

    /** A value set but not yet applied. */
    public Object getOverride(int key) {
        return pending.get(key);
    }

    public void remove(int key) {
        // Removes only the direct value; a pending value for the key stays and is applied later.
        values.remove(key);
    }

    public void set(int key, Object value) {
        // Writes straight to values, bypassing pending.
        values.put(key, value);
    }
}
