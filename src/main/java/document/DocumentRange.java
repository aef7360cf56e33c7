package document;

/** A range of the document: the node it covers, the context that made it, and whether it was modified. */
public class DocumentRange {
    public final RootContext context;
    public final Node2 node;
    /**
     * Starts false; the constructor leaves it for the caller to set.
     */
    public boolean modified;

    public DocumentRange(RootContext context, Node2 node) {
        this.context = context;
        this.node = node;
    }
}
