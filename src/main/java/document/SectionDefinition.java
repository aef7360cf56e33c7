package document;

import app.view.ShapeWrapper;
import java.util.ArrayList;

/** A paragraph: its properties (props), the formatting of its mark (grid) and its inline children. */
public class SectionDefinition extends Paragraph {
    /**
     * This set field can differ from getSectionNode, which searches the ancestors instead.
     */
    public SectionContainer section;

    public int paraId;
    public StyleProperties props = new StyleProperties();
    public TileGrid grid = new TileGrid();
    public int textId;
    /** Whether the paragraph was made only to hold content, not read from the document. */
    public boolean implicit;
    /** Whether an edit changed the paragraph. */
    public boolean changed;

    public SectionDefinition() {
    }

    public SectionDefinition(Document document) {
        super(document);
    }

    public SectionDefinition(Document document, StyleProperties props, TileGrid grid) {
        super(document);
        this.props = props;
        this.grid = grid;
    }

    public SectionContainer getSection() { return section; }

    /** The section the paragraph stands in. */
    public SectionContainer getSectionNode() {
        // The nearest ancestor of node type 2, or null when there is none; the cast assumes it is
        // a SectionContainer.
        return (SectionContainer) getParentOfType(2);
    }

    /** The first child that is not a marker, or null when the paragraph holds none. */
    public Node2 firstBlock() {
        return firstSignificantChild();
    }

    public NodeCursor getChildNodes() {
        return children();
    }

    /** The property resolved through the paragraph's style chain, else its default; flags as StyleProperties.resolveCopy takes them. */
    public Object getProperty(int key, int flags) {
        Object value = props.resolveCopy(flags).resolveProperty(key);
        // A null from the style chain falls back to the document-wide default, which may also be
        // null.
        return value != null ? value : StyleProperties.DEFAULT.get(key);
    }

    public boolean isImplicit() {
        return implicit;
    }

    /** Whether the paragraph mark is hidden text (run key 130). */
    public boolean isHidden() {
        // Only a stored true counts; an unset key reads as not hidden.
        return Boolean.TRUE.equals(grid.getValue(130));
    }

    /** Whether the paragraph has a heading style (style identifiers 1 to 9). */
    public boolean isHeading() {
        Object index = props.resolveProperty(1000);
        // A style value that is not an Integer means no style, so the paragraph is not a heading.
        ComparisonConfig style = index instanceof Integer ? getDocument().styles.getByIndex((Integer) index, false) : null;
        // Identifiers 1 to 9 inclusive; 0 and 10 are not headings.
        return style != null && style.identifier >= 1 && style.identifier <= 9;
    }

    /** The container the paragraph is directly in. */
    public ContainerNode getCurrentParentOfType() {
        return getParent();
    }

    /** The cell the paragraph is in, or null. */
    public TableCell getCurrentCell() {
        return (TableCell) getParentOfType(7);
    }

    /** The cell the paragraph is directly in, or null. */
    public TableCell getOwnerCell() {
        return getParent() instanceof TableCell ? (TableCell) getParent() : null;
    }

    /** The story (body, header, note) the paragraph belongs to. */
    public ContainerBase getStory() {
        ContainerNode node = getParent();
        // Climbs until it finds a ContainerBase, and gives null rather than throwing when there is
        // none.
        while (node != null && !(node instanceof ContainerBase)) {
            node = node.getParent();
        }
        return (ContainerBase) node;
    }

    /** Steps through the paragraph's children. */
    public app.util.Cursor getCursor() {
        return new engine.Cursor(children().toList());
    }

    public ShapeWrapper getShapeWrapper() {
        return new ShapeWrapper(this, getDocument());
    }

    public boolean hasRuns() {
        for (Node2 child = firstChild; child != null; child = child.nextSibling) {
            // Only TextNode children count; a paragraph with children of other types alone gives
            // false.
            if (child instanceof TextNode) {
                return true;
            }
        }
        return false;
    }

    public RunCursor getRunCursor() {
        return new RunCursor(this);
    }

    /** For each character of the paragraph's text, the run it is in (null for other nodes). */
    public ArrayList<TextNode> getRangeNode() {
        ArrayList<TextNode> runs = new ArrayList<>();
        for (Node2 child = firstChild; child != null; child = child.nextSibling) {
            // One entry per character: a run "ab" followed by a one-character non-text child gives
            // run, run, null.
            for (int i = child.getText().length(); i > 0; i--) {
                runs.add(child instanceof TextNode ? (TextNode) child : null);
            }
        }
        return runs;
    }

    public int computeVisitResult(NodeVisitor visitor) {
        // The end of the paragraph is reported after its children, and the result is always 0.
        visitor.visitParagraphEnd(this);
        return 0;
    }
    /** Visitors that take the paragraph as a Paragraph find its formatting there: its props, and its mark's grid. */
    public int getPreVisitAction(NodeVisitor visitor) {
        // The values map is shared, not copied, so edits through either object show in both.
        paragraphProperties.values = props.values;
        // markProperties becomes the same grid object, not a copy.
        markProperties = grid;
        // The formatting is in place before the visitor sees the paragraph.
        return visitor.visitParagraphStart(this);
    }
}
