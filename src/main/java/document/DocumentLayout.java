package document;

/** The layout of a document into pages; owner holds the pages it gave. */
public class DocumentLayout {
    /**
     * Null while no page layout is attached.
     */
    public PageLayout owner;
    /** The size the layout came to, as it records it. */
    public long size;
}
