/** The document that owns a node. */
package document;

public class OwnerDocument {
    private final Document document;

    /**
     * The document must not be null; getDocumentType calls it with no check.
     */
    public OwnerDocument(Document document) {
        this.document = document;
    }

    public int getDocumentType() {
        return document.getDocumentType();
    }
}
