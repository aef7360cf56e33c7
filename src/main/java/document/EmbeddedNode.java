package document;

/**
 * A node of type 35 that embeds content described by its options.
 */
public class EmbeddedNode extends Node2 {
    public BaseOptions options;

    public EmbeddedNode(Document document, BaseOptions options) {
        super(document);
        this.options = options;
    }

    @Override
    public int getNodeType() {
        return 35;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor skips this node, and the walk goes on.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
}
