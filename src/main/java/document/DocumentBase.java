/** What every document has besides its nodes: its options, its settings and the defaults of its drawings. */
package document;

public abstract class DocumentBase extends ContainerNode {
    public final DocumentOptions options = new DocumentOptions();
    /**
     * Not final. A replacement is not seen through Document.settings, which took the first
     * reference.
     */
    public DocumentInfo info = new DocumentInfo();
    /** The shape properties new drawings start from, by key. */
    public final AttributeSet drawingDefaults = new AttributeSet();
}
