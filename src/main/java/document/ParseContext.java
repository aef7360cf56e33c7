package document;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What reading keeps about the open structured tags: the block-level tags in the order they
 * opened (fields), the active one, the block nodes read into each (childLists) and the container
 * each sits in (containers), with the lookups readers fill while parsing.
 */
public class ParseContext {
    public final int kind;
    public String baseUri;
    public Node2 node;
    public Node2 activeField;
    public Node2 insertionPoint;
    /**
     * Entries are the block-level tags, and childLists and containers are keyed by them.
     */
    public ArrayList fields = new ArrayList();
    public HashMap childLists = new HashMap();
    public HashMap containers = new HashMap();
    public HashMap deferred = new HashMap();
    public HashMap deferredContainers = new HashMap();
    public ArrayList items;
    public HashMap registry;
    public HashMap cache;
    public HashMap index;
    public HashMap table;
    public HashMap startNodes;

    public ParseContext(int kind) {
        this.kind = kind;
    }

    public ParseContext(String baseUri) {
        this(0);
        this.baseUri = baseUri;
    }

    /** The block nodes read into the tag at the position in fields. */
    public ArrayList childrenAt(int position) {
        // Null when nothing has yet been read into the tag at that position.
        return (ArrayList) childLists.get(fields.get(position));
    }

    public Node2 parentAt(int position) {
        return (Node2) fields.get(position);
    }

    /** The node takes the place of the tag at the position, with its children and container. */
    public void setChild(int position, Node2 node) {
        // The node gets the very list and container the old tag had, not copies; the old tag's
        // entries stay.
        Object tag = fields.set(position, node);
        childLists.put(node, childLists.get(tag));
        containers.put(node, containers.get(tag));
    }

    /** The node is to go before the anchor once the tags are rearranged. */
    public void register(Node2 node, Node2 anchor) {
        deferred.put(node, anchor);
    }

    /** 1 when the tag is the active block-level tag, else 0. */
    public int computeFlags(FieldNode tag, int childType) {
        // childType does not change the result.
        return tag == activeField ? 1 : 0;
    }

    /** Records a block node read into the tag; for the active tag, with the tag's container. */
    public void insertFieldChild(FieldNode tag, Node2 child, int flags) {
        ArrayList children = (ArrayList) childLists.get(tag);
        // Only a tag's first child creates its list, so the container and anchor are recorded then
        // and never updated.
        if (children == null) {
            children = new ArrayList();
            childLists.put(tag, children);
            if ((flags & 1) != 0) {
                ContainerNode container = tag.getParent();
                // The anchor is the tag's next sibling at the time its first child is read.
                container.anchor = tag.nextSibling;
                containers.put(tag, container);
            }
        }
        children.add(child);
    }
}
