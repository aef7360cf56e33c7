package document;

/**
 * Something that walks a set of nodes one step at a time: a container over its children, or a
 * cursor over a selection.
 */
public interface NodeContainer {

    ContainerNode getContainer();

    /** The node the walk stands on after the last step. */
    Node2 current();

    /** Steps on from node; returns node, and current() then holds the next node or null. */
    Node2 advance(Node2 node);
}
