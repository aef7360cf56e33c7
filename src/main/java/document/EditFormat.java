package document;

/** The format of the paragraph under edit: its attributes; reset clears them. */
public class EditFormat {
    public final AttributeMap attributes = new AttributeMap();

    public void reset() {
        // Clears in place, so anyone holding attributes sees the empty map.
        attributes.clear();
    }
}
