package document;

/** A place in the document tree: just before or just after a node. */
public final class Location {
    public final Node2 node;
    public final boolean after;

    /**
     * after false places the location just before node; before() and after() build the two cases.
     */
    public Location(Node2 node, boolean after) {
        this.node = node;
        this.after = after;
    }

    public static Location before(Node2 node) {
        return new Location(node, false);
    }

    public static Location after(Node2 node) {
        return new Location(node, true);
    }
}
