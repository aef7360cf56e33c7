/*
 * Exposes a NodeCursor as a DOM NodeList: the length is the cursor's count, and each item is the
 * cursor's node at that index, wrapped by DomNodes through the shared node map.
 */
package document;

import java.util.HashMap;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class NodeListAdapter implements NodeList {
    public final NodeCursor source;
    public final HashMap nodeMap;

    public NodeListAdapter(NodeCursor source, HashMap nodeMap) {
        this.source = source;
        this.nodeMap = nodeMap;
    }

    @Override
    public final int getLength() {
        return this.source.getCount();
    }

    @Override
    public final Node item(int i) {
        Node2 node = this.source.get(i);
        return DomNodes.wrap(node, this.nodeMap);
    }

}
