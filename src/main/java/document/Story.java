package document;

/** The formatting of a table cell by key, as a cell or the document builder holds it. */
public class Story extends GridComparer {
    /** The value set here, not inherited. */
    public Object getAttributeValue(int key) {
        return get(key);
    }

    /** The value set here, else the inherited one. */
    public Object getPropertyValue(int key) {
        return getProperty(key);
    }

    /** Drops every value set here. */
    public void flush() {
        // Only values set here are dropped; inherited ones still come through getPropertyValue.
        values.clear();
    }
}
