package document;

/** Decodes property values in the context (stream, names, fonts and version) of a Word file. */
public class PropertyDecoder {
    /**
     * The file context is shared with the caller, not copied.
     */
    public final OleHeader context;

    public PropertyDecoder(OleHeader context) {
        this.context = context;
    }
}
