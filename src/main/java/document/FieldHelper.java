package document;

/** Field help for a parser building a document's tree: the document the fields are made in. */
public class FieldHelper {
    public final Document document;

    /**
     * The document is fixed for the helper's life.
     */
    public FieldHelper(Document document) {
        this.document = document;
    }
}
