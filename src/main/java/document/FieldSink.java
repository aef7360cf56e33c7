package document;

/**
 * Receives each field expression found in text together with the range it covers.
 */
public interface FieldSink {
    /**
     * Called once for each expression found, with the nodes that expression spans.
     */
    void addField(String expression, NodeRange range);
}
