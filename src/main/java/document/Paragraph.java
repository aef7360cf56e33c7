package document;

/** A paragraph as the binary writer sees it: its properties, the properties of its mark and its inline children; a builder's paragraphs (SectionDefinition) are ones. */
public class Paragraph extends CompositeNode {
    /**
     * Both property sets start empty and are replaced whole by the three-argument constructor.
     */
    public ParagraphProps paragraphProperties = new ParagraphProps();
    public RunSet markProperties = new RunSet();

    public Paragraph() {
    }

    public Paragraph(Document document) {
        super(document);
    }

    public Paragraph(Document document, ParagraphProps paragraphProperties, RunSet markProperties) {
        super(document);
        this.paragraphProperties = paragraphProperties;
        this.markProperties = markProperties;
    }

    /** The paragraph's value of the key (mode 0x20: as before its tracked change), else the default. */
    public Object getParagraphProperty(int key, int mode) {
        FormatRevision revision = paragraphProperties.getRevision();
        // With mode 0x20 but no revision, the current properties are used.
        Object value = ((mode & 0x20) != 0 && revision != null ? revision.properties : paragraphProperties).get(key);
        // Never null: a missing key gets the paragraph default.
        return value != null ? value : ParagraphDefaults.INSTANCE.getDefault(key);
    }

    /** Whether the paragraph mark is hidden text (run key 130). */
    public boolean isHidden() {
        // Reads only the mark's own properties, not the paragraph's runs.
        return markProperties.hasFlag(130);
    }

    public SectionContainer getParentSection() {
        // Node type 2 is the section container; this is null when the paragraph has none.
        return (SectionContainer) getParentOfType(2);
    }

    public boolean isLastInCell() {
        // Type 7 is a cell; only the last child of a cell counts.
        return nextSibling == null && getParent() != null && getParent().getNodeType() == 7;
    }

    public boolean isLastInSection() {
        // Type 3 is the section body; the paragraph must be its last child.
        return nextSibling == null && getParent() != null && getParent().getNodeType() == 3;
    }

    public boolean isLastInDocument() {
        // The section's last paragraph counts only when that section is itself the last one.
        return isLastInSection() && getParentSection() != null && getParentSection().isLast();
    }

    @Override
    public boolean canContain(Node2 node) {
        return TreeUtil.canBeInlineLevel(node);
    }

    @Override
    public int getPreVisitAction(NodeVisitor visitor) {
        return visitor.visitParagraphStart(this);
    }

    @Override
    public int computeVisitResult(NodeVisitor visitor) {
        visitor.visitParagraphEnd(this);
        return 0;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // Visitors that are not a NodeVisitor pass with true without visiting anything.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    @Override
    public int getNodeType() {
        // The same type as ParagraphNode, so code that checks by type treats the two alike.
        return 8;
    }
}
