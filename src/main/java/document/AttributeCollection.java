package document;

import java.util.ArrayList;
import java.util.HashMap;

/** Attributes by key; an HTML element's attributes are held by name, in order. */
public class AttributeCollection extends TableProperties implements Cloneable {
    public HashMap<Integer, Object> values = new HashMap<>();
    public ArrayList<HtmlAttribute> named = new ArrayList<>();

    /** A copy whose map and list are its own. */
    public Object deepClone() {
        try {
            // super.clone copies shallowly. values and named are replaced so that edits to the
            // copy leave the original alone, but the HtmlAttribute objects are still shared.
            AttributeCollection copy = (AttributeCollection) super.clone();
            copy.values = new HashMap<>(values);
            copy.named = new ArrayList<>(named);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen while this class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }

    public Object getAttribute(int key) {
        return values.get(key);
    }

    public void setAttribute(int key, Object value) {
        values.put(key, value);
    }

    public void setProperty(int key, Object value) {
        setAttribute(key, value);
    }

    public void removeAttribute(int key) {
        values.remove(key);
    }

    /** The table style's index (key 4005), 11 (the default table style) when none is set. */
    public int getStyleId() {
        Object id = values.get(4005);
        // A value under 4005 that is not an Integer throws ClassCastException.
        return id != null ? (Integer) id : 11;
    }

    /** A copy of its own, which the caller may normalise without changing these attributes. */
    public AttributeCollection expandStyle() {
        return (AttributeCollection) deepClone();
    }

    /** The attribute of the name, ignoring case, or null. */
    public HtmlAttribute get(String name) {
        for (HtmlAttribute attribute : named) {
            if (attribute.name.equalsIgnoreCase(name)) {
                return attribute;
            }
        }
        return null;
    }

    /** Adds the attribute, replacing one of the same name. */
    public void add(HtmlAttribute attribute) {
        // Every entry matching the name, ignoring case, is removed first, so the new attribute
        // ends up last.
        remove(attribute.name);
        named.add(attribute);
    }

    public void remove(String name) {
        named.removeIf(attribute -> attribute.name.equalsIgnoreCase(name));
    }
}
