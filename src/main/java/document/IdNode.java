package document;

/** A registry node that may carry an id (registered by it when of type 2), with its children and the context it makes ranges in. */
public class IdNode extends ListItem implements NodeBase {
    public final int nodeType;
    public ChartHost nodeId;
    public NodeOwner children;
    public RootContext context;

    public IdNode(int nodeType, ChartHost nodeId, RootContext context) {
        // The list item is made with no content of its own.
        super(null, null);
        this.nodeType = nodeType;
        this.nodeId = nodeId;
        this.context = context;
    }

    @Override
    public int getNodeType() {
        return nodeType;
    }

    @Override
    public NodeOwner getChildOwner(boolean create) {
        // The owner is made only on the first request with create true; until then the result may
        // be null.
        if (children == null && create) {
            children = new NodeOwner();
        }
        return children;
    }

    public RootContext getRangeFactory() {
        return context;
    }
}
