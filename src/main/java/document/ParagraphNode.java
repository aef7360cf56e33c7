package document;

/** A paragraph: its runs and other inline nodes, its properties and the run properties of its mark. */
public class ParagraphNode extends ContainerNode {
    public StyleProperties properties = new StyleProperties();
    /** The run properties of the paragraph mark. */
    public RunSet endAnchor = new RunSet();
    /**
     * Shared by all paragraphs; incrementAndGet keeps ids unique even across threads, and the
     * first id is 1.
     */
    private static final java.util.concurrent.atomic.AtomicInteger lastKey = new java.util.concurrent.atomic.AtomicInteger();
    /** The paragraph's own id, unique in the process, that registries keep it under. */
    public final int key = lastKey.incrementAndGet();

    public ParagraphNode(Document doc) {
        super(doc);
    }

    /** The cell the paragraph is in, or null. */
    public TableCell getTableCell() {
        ContainerNode cell = getParentOfType(7);
        // Null also when the type-7 ancestor is not a TableCell.
        return cell instanceof TableCell ? (TableCell) cell : null;
    }

    public ContainerNode getParentBody() {
        return getParentOfType(3);
    }

    public app.view.ShapeWrapper getParagraphFormat() {
        return new app.view.ShapeWrapper(this, getDocument());
    }

    public NodeCursor getChildren() {
        return children();
    }

    public void detach() {
        remove();
    }

    /** One run with the text of all the paragraph's runs and the properties of the first. */
    public TextNode buildResult() {
        // Only TextNode children give text; other children are passed over.
        StringBuilder text = new StringBuilder();
        RunSet props = null;
        for (Node2 child = firstChild; child != null; child = child.nextSibling) {
            if (child instanceof TextNode) {
                TextNode run = (TextNode) child;
                text.append(run.text);
                if (props == null) {
                    props = run.props;
                }
            }
        }
        // A paragraph with no text runs gives an empty run with fresh properties.
        return new TextNode(getDocument(), text.toString(), props != null ? props : new RunSet());
    }

    @Override
    public boolean canContain(Node2 node) {
        return TreeUtil.canBeInlineLevel(node);
    }

    @Override
    public int computeVisitResult(NodeVisitor visitor) {
        visitor.visitParagraphEnd(this);
        return 0;
    }

    @Override
    public int getPreVisitAction(NodeVisitor visitor) {
        return visitor.visitParagraphStart(this);
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    @Override
    public int getNodeType() {
        // The same type as Paragraph.
        return 8;
    }
}
