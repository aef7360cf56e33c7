package document;

/** The document model part a table section belongs to; names is the node its labels are kept under. */
public class ModelOwner {
    public Node2 names;

    /**
     * names is public and may be replaced after construction.
     */
    public ModelOwner(Node2 names) {
        this.names = names;
    }
}
