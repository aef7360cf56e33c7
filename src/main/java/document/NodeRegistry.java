/*
 * Indexes IdNodes by nodeId so getById can find them, adding only nodes whose getNodeType() is 2.
 * Nodes arrive one at a time through registerNode or by walking a store cursor in registerSubtree,
 * which recurses into each Container's child owner. A later registration with the same id replaces
 * the earlier one in the HashMap. Ranges are always reported as supported and are built by
 * bodyFactory's range factory.
 */
package document;

import app.util.Crc32Table;
import java.util.HashMap;

public final class NodeRegistry extends NodeEncoder {
    public HashMap byId;
    public IdNode bodyFactory;
    public RootContext rootContext;

    @Override
    public final IdNode getById(ChartHost id) {
        return (IdNode) Crc32Table.lookup(this.byId, id);
    }

    @Override
    public final RootContext getRootContext() {
        return this.rootContext;
    }

    @Override
    public final void registerNode(NodeBase node) {
        IdNode idNode = node instanceof IdNode ? (IdNode) node : null;
        if (idNode != null && node.getNodeType() == 2) {
            this.byId.put(idNode.nodeId, idNode);
        }
    }

    /**
     * Starts at end when it is given, else at the first entry, and stops once the cursor reports
     * cur or can move no further; nested calls pass null bounds, so each child store is walked
     * whole.
     */
    public final void registerSubtree(NodeOwner start, IdNode end, IdNode cur) {
        HtmlWriter writer = start.getStore().copyCursor();
        if (end != null) {
            writer.ensureInList(end);
        } else {
            writer.moveToFirst();
        }
        while (true) {
            NodeBase node = (NodeBase) writer.skipRemoved();
            if (writer.skipRemoved() == cur) {
                break;
            }
            IdNode idNode = node instanceof IdNode ? (IdNode) node : null;
            if (idNode != null && node.getNodeType() == 2) {
                this.byId.put(idNode.nodeId, idNode);
            }
            if (node instanceof Container) {
                NodeOwner childOwner = node.getChildOwner(false);
                if (childOwner != null) {
                    registerSubtree(childOwner, null, null);
                }
            }
            if (!writer.moveNext()) {
                break;
            }
        }
        if (cur != null) {
            writer.skipRemoved();
        }
    }

    @Override
    public final DocumentRange newRange(Layout createDomElement) {
        return this.bodyFactory.getRangeFactory().createRange(createDomElement);
    }

    @Override
    public final boolean supportsRanges() {
        return true;
    }

    public NodeRegistry(Object rootContext) {
        super(rootContext);
    }
}
