package document;

/** The mark that separates a field's code from its result (node type 23); kind is the field's type. */
public class StartMarker extends InlineObject {
    @Override
    public int getNodeType() {
        return 23;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor accepts the mark without a visit.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
}
