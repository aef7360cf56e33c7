/*
 * Stores directly set attributes in a raw HashMap under boxed int keys; a key never set reads as
 * null.
 */
package document;

import java.util.HashMap;

/** Attributes set directly, by key. */
public class AttributeSet {
    public HashMap entries = new HashMap();

    public AttributeSet() { }

    @SuppressWarnings("unchecked")
    public AttributeSet copy() {
        AttributeSet copy = new AttributeSet();
        // A shallow copy: a new map over the same value objects, so later puts stay separate.
        copy.entries = new HashMap(entries);
        return copy;
    }

    public Object getDirectAttribute(int key) {
        return entries.get(key);
    }

    @SuppressWarnings("unchecked")
    public void setAttribute(int key, Object value) {
        entries.put(key, value);
    }
}
