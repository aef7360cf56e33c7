package document;

/** Sees each node as it is copied: returns the node to keep (possibly changed), or null to drop it. */
public interface NodeFilter {
    Node2 process(Node2 parent, Node2 node, boolean deep, CloneOptions options);
}
