package document;

/** A registry of nodes made on an owner: finds nodes by id, registers them and makes ranges over them. */
public abstract class NodeEncoder {
    public final Object owner;

    public NodeEncoder(Object owner) {
        this.owner = owner;
    }

    public abstract IdNode getById(ChartHost id);

    public abstract RootContext getRootContext();

    public abstract void registerNode(NodeBase node);

    public abstract DocumentRange newRange(Layout node);

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean supportsRanges() {
        return false;
    }
}
