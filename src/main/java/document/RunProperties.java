package document;

import java.util.HashMap;

/** A run's properties: attributes by key, symbol font, and whether it is deleted text or field code. */
public class RunProperties {
    public Object symbolFont;
    public boolean deleted;
    public boolean fieldCode;
    public final HashMap<Integer, Object> values = new HashMap<>();

    public Object getAttribute(int key) {
        return values.get(key);
    }

    public Object getSymbolFont() {
        return symbolFont;
    }

    public boolean hasAttribute(int key) {
        return values.containsKey(key);
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isFieldCode() {
        return fieldCode;
    }
}
