package document;

/** A structured document tag: content inside a control (SimpleSdt), such as a text box, list or date picker. */
public class StructuredTagNode extends CompositeNode {
    public SimpleSdt control;

    public StructuredTagNode(Document document, SimpleSdt control) {
        super(document);
        this.control = control;
    }

    @Override
    public boolean canContain(Node2 node) {
        // Any node may be a child.
        return true;
    }

    @Override
    public int getPreVisitAction(NodeVisitor visitor) {
        // The visitor is told of the tag's start before 0 is returned.
        visitor.visitStructuredTagStart(this);
        return 0;
    }

    @Override
    public int computeVisitResult(NodeVisitor visitor) {
        return 0;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor is accepted without a visit.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    @Override
    public int getNodeType() {
        return 28;
    }
}
