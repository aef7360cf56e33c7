/** A named document property; a linked one takes its value from the content at its link source. */
package document;

public class DocumentProperty {
    public final String name;
    /**
     * setValue stores the value as given. Call convert first to get the form a property holds.
     */
    public Object value;
    /** The bookmark the value is linked to, or null. */
    public String linkSource;
    /** The content last read from the link source, or null when the property is not linked. */
    public Object linkInfo;

    public DocumentProperty(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getLinkedValue() {
        // Gives linkInfo, not value, so it is null for a property that is not linked.
        return linkInfo;
    }

    /** A value as a property holds it: numbers, flags and dates stay, anything else becomes text. */
    public static Object convert(Object value) {
        // null, 3.5 and true come back unchanged. Any other object becomes its toString text.
        return value == null || value instanceof Number || value instanceof Boolean || value instanceof util.DateTime
                ? value : value.toString();
    }
}
