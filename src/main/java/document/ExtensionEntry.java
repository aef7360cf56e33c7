package document;

/** An extension of a DrawingML element: its uri and the content read or made for it. */
public class ExtensionEntry {
    public String uri;
    public Object data;

    /**
     * Leaves uri and data null until they are set.
     */
    public ExtensionEntry() {
    }

    public ExtensionEntry(String uri, Object data) {
        this.uri = uri;
        this.data = data;
    }
}
