package document;

/** A run's properties (a RunSet): attributes by key, symbol font, and whether it is deleted text or field code. */
public class RunProperties extends RunSet {
    public boolean deleted;
    public boolean fieldCode;

    /**
     * These are other names for RunSet's get and contains, so each pair always gives the same
     * answer.
     */
    public Object getAttribute(int key) {
        return get(key);
    }

    public Object getSymbolFont() {
        return symbolFont;
    }

    public boolean hasAttribute(int key) {
        return contains(key);
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isFieldCode() {
        return fieldCode;
    }
}
