package document;

/** The properties of a paragraph or section run: its style index and property list. */
public class PropertyEntry {
    public final int styleIndex;
    public final PropertyBytes properties;

    public PropertyEntry(int styleIndex, byte[] data) {
        this.styleIndex = styleIndex;
        // The bytes are wrapped as they are, not copied.
        this.properties = new PropertyBytes(data);
    }
}
