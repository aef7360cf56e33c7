package document;

/** A footnote or endnote: its text, and its reference mark, numbered or custom, with the mark's run properties. */
public class Layout extends ContainerNode {
    /** 0 a footnote, 1 an endnote. */
    public int mode;
    /**
     * These defaults are always overwritten by the only constructor.
     */
    public boolean numbered = true;
    public String text = "";
    public RunSet runs;

    public Layout(Document doc, int mode, boolean numbered, String text, RunSet runs) {
        super(doc);
        this.mode = mode;
        this.numbered = numbered;
        this.text = text;
        this.runs = runs;
    }

    /** The note's paragraphs. */
    public NodeCursor getContent() {
        return new NodeCursor(this, 8, false);
    }

    /** Sets the custom mark's text. */
    public void appendText(String text) {
        this.text = text;
    }

    @Override
    public boolean canContain(Node2 node) {
        // Only nodes that can be block-level may be children of a note.
        return TreeUtil.canBeBlockLevel(node);
    }

    @Override
    public int computeVisitResult(NodeVisitor visitor) {
        return visitor.visitFootnoteEnd(this);
    }

    @Override
    public int getPreVisitAction(NodeVisitor visitor) {
        // NodeVisitor gets visitFootnoteStart before the note's children and visitFootnoteEnd
        // after them.
        return visitor.visitFootnoteStart(this);
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor is accepted without being called.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    @Override
    public int getNodeType() {
        return 20;
    }
}
