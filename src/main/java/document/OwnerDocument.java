// skeleton: generated from its uses
package document;

public class OwnerDocument {
    public int getDocumentType() { return 0; }
}
