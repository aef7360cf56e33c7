package document;

/** A run of text with its run properties (props) or the grid of its builder's formatting. */
public class TextNode extends Run implements Holder {
    public TileGrid grid;
    public boolean hidden;
    /** When laid out on a page: the block the run lies in, its line box and the leaf (a field mark, say) it stands for. */
    public Object block;
    public app.util.Bounds lineBounds;
    public LeafNode leaf;

    public TextNode(Document doc) {
        this(doc, "", new RunSet());
    }

    public TextNode(Document doc, String text) {
        this(doc, text, new RunSet());
    }

    public TextNode(Document doc, String text, RunSet props) {
        initParent(doc);
        this.text = text;
        // props and runProperties start as the same object.
        this.props = this.runProperties = props;
    }

    public TextNode(Document doc, String text, TileGrid grid) {
        // The grid is used both as the run properties and as the grid.
        this(doc, text, (RunSet) grid);
        this.grid = grid;
    }

    @Override
    public TileGrid getGrid() {
        return grid;
    }

    @Override
    public RunSet getProps() {
        return props;
    }

    @Override
    public void setRunProperties(TileGrid value) {
        grid = value;
        // All three fields point at value, so they stay in step.
        props = runProperties = value;
    }

    @Override
    public SectionDefinition getRunNode() {
        // Null when the parent is not a SectionDefinition.
        return getParent() instanceof SectionDefinition ? (SectionDefinition) getParent() : null;
    }

    public app.util.Bounds getLineBounds() {
        return lineBounds;
    }

    public LeafNode getLeaf() {
        return leaf;
    }

    public boolean isVisible() {
        return !hidden;
    }

    /** The paragraph the run is in, or null. */
    public ParagraphNode getParagraph() {
        // Null when there is no type 8 ancestor, or when that ancestor is not a ParagraphNode.
        ContainerNode paragraph = getParentOfType(8);
        return paragraph instanceof ParagraphNode ? (ParagraphNode) paragraph : null;
    }

    /** Puts the text before index in a new run before this one, which it returns; this run keeps the rest, so a builder's cursor on it stays after the split. */
    public TextNode splitAt(int index) {
        // The head gets a copy of props but shares grid with this run. "Hello" split at 2 gives
        // "He" before "llo"; index must lie between 0 and the text's length.
        TextNode head = new TextNode(getDocument(), text.substring(0, index), props.copy());
        head.grid = grid;
        text = text.substring(index);
        // A run with no parent is still split, but the head stays outside the tree.
        if (getParent() != null) {
            getParent().insertBefore(head, this, false);
        }
        return head;
    }
}
