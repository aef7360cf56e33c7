package document;

/** Tells which nodes a walk takes. */
public interface NodePredicate {
    /**
     * True keeps the node; false makes the walk pass over it and go on.
     */
    boolean accept(Node2 node);
}
