package document;

/** A form field's data (name, type, defaults, help and entries) in the text, before the field it belongs to. */
public class PictureNode extends RunNode {
    public final PropertyBag data;

    public PictureNode(Document doc, PropertyBag data, RunSet props) {
        initParent(doc);
        this.data = data;
        this.props = props;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor passes over this node, and true lets the walk go on.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    @Override
    public int getNodeType() {
        return 25;
    }
}
