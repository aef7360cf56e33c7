package document;

/** A run of text with its run properties (props) or the grid of its builder's formatting. */
public class TextNode extends RunNode implements Holder {
    public String text;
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
        this.props = props;
    }

    public TextNode(Document doc, String text, TileGrid grid) {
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
        props = value;
    }

    @Override
    public SectionDefinition getRunNode() {
        return getParent() instanceof SectionDefinition ? (SectionDefinition) getParent() : null;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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
        ContainerNode paragraph = getParentOfType(8);
        return paragraph instanceof ParagraphNode ? (ParagraphNode) paragraph : null;
    }

    /** Leaves the text before index in this run and puts the rest in a new run after it, which it returns. */
    public TextNode splitAt(int index) {
        TextNode tail = new TextNode(getDocument(), text.substring(index), props.copy());
        tail.grid = grid;
        text = text.substring(0, index);
        if (getParent() != null) {
            getParent().insertBefore(tail, this, true);
        }
        return tail;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    @Override
    public int getNodeType() {
        return 21;
    }
}
