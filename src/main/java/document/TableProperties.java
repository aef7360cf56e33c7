package document;

/**
 * Table and row properties by key, as the Word binary writer reads them: 4005 the table style
 * (11, the default table style, when unset), 10010 the tracked change, LOOK the table look bits.
 */
public abstract class TableProperties {
    public static final int LOOK = 4030;
    public static final int REVISION = 10010;

    public abstract Object getAttribute(int key);

    public abstract void removeAttribute(int key);

    public abstract int getStyleId();

    public boolean has(int key) {
        return getAttribute(key) != null;
    }

    public Object getDirect(int key) {
        return getAttribute(key);
    }

    public void remove(int key) {
        removeAttribute(key);
    }

    /** The value set here; a row flag (such as 4520, right to left) not set is off. */
    public Object getInherited(int key) {
        Object value = getAttribute(key);
        // Any unset key gives Boolean.FALSE, so the result is never null and unset cannot be told
        // from false.
        return value != null ? value : Boolean.FALSE;
    }

    /** Gives the run the value set here under the key, if any (such as the row's tracked insertion or deletion). */
    public void copyTo(RunSet target, int key) {
        if (has(key)) {
            // An unset key leaves the target's value as it was.
            target.put(key, getAttribute(key));
        }
    }

    public FormatRevision getRevision() {
        // Null when no tracked change is set.
        return (FormatRevision) getAttribute(REVISION);
    }

    /** The table look: which parts (0x20 first row ... 0x200 no row bands, 0x400 no column bands) the style formats. */
    public int getFlags() {
        Object look = getAttribute(LOOK);
        // An unset look gives 0, so no part is formatted. A set look must be an Integer.
        return look != null ? (Integer) look : 0;
    }
}
