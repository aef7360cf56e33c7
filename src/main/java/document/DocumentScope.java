package document;

/** The document a reader loads into. */
public class DocumentScope {
    public final MainDocument document;

    /**
     * The document is kept as given; a null one is not refused.
     */
    public DocumentScope(MainDocument document) {
        this.document = document;
    }
}
