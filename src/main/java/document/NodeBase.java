package document;

/** A node of a registry's tree: its type, and the owner of its children (made on request when create is set). */
public interface NodeBase {
    int getNodeType();

    NodeOwner getChildOwner(boolean create);
}
