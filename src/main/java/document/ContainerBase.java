package document;

/** The body of a section or of a story: it holds the block-level nodes. */
public class ContainerBase extends NodeOwner {
    /** The story kind: 1 for the main text. */
    public final int kind;
    /** The body's layout grid; a builder's reset gives it a new one. */
    public TileGrid grid = new TileGrid();

    public ContainerBase(Document doc, int kind) {
        // The parent is set to the document before kind is stored.
        initParent(doc);
        this.kind = kind;
    }

    public NodeCursor childList() {
        return children();
    }

    /** The last paragraph of the body, or null. */
    public SectionDefinition lastSection() {
        // Index -1 asks for the last node of type 8; a result that is not a SectionDefinition
        // gives null.
        Node2 paragraph = getNodeByIndex(8, -1, false);
        return paragraph instanceof SectionDefinition ? (SectionDefinition) paragraph : null;
    }
}
