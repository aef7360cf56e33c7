package document;

/** A property list (sprms) as a Word file stores it. */
public class PropertyBytes {
    /**
     * Null when built without bytes.
     */
    public byte[] data;

    public PropertyBytes() {
    }

    public PropertyBytes(byte[] data) {
        this.data = data;
    }
}
