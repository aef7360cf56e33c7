package document;

/** The mark that ends a field (node type 24); kind is the field's type, as on the ChartHost that starts it. */
public class ChartTail extends InlineObject {
    @Override
    public int getNodeType() {
        return 24;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor gets true back without being called.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
}
