/**
 * State kept while a document is built. For writing: the comment parts being written and the
 * paragraph ids given to comments. For reading: the structured tags read so far. Inline tags are
 * listed in activeItems as they begin; a tag opens (goes on nodeStack, with its start node) when
 * the first node is read inside it, and once its end is read it moves to openStack with its end
 * node, waiting to be placed. Block-level tags are kept in parseContext.
 */
package document;

import app.util.Stack2;
import java.util.ArrayList;
import java.util.HashMap;

public class BuildState {
    public XmlWriter commentIds;
    public XmlWriter comments;
    public XmlWriter commentsExtended;
    public XmlWriter commentsExtensible;
    public DocxExporter owner;
    public app.util.IntSparseMap paraIds = new app.util.IntSparseMap();

    public Stack2 nodeStack = new Stack2();
    public Stack2 openStack = new Stack2();
    public HashMap startNodes = new HashMap();
    public HashMap endNodes = new HashMap();
    public ArrayList activeItems = new ArrayList();
    public ParseContext parseContext;
    /** The nodes read inside each open tag that sit side by side with its first one. */
    public final HashMap<Object, ArrayList> contextNodes = new HashMap<>();

    public BuildState() { }

    /** The nodes read inside the tag, or null when none was. */
    public ArrayList getContextNodes(Key2 key) {
        return contextNodes.get(key);
    }

    /** A node was read: tags begun since the last node open at it, and every open tag takes it. */
    public void register(Node2 node) {
        // Pending tags open first, so this node becomes their start node too.
        openPending(node);
        // Every tag on nodeStack counts as open and may take the node.
        for (Object key : nodeStack) {
            ArrayList nodes = contextNodes.get(key);
            if (nodes == null) {
                nodes = new ArrayList();
                contextNodes.put(key, nodes);
            }
            // Only nodes sharing the first node's parent are kept, so deeper nested nodes are
            // skipped.
            if (nodes.isEmpty() || ((Node2) nodes.get(0)).getParent() == node.getParent()) {
                nodes.add(node);
            }
        }
    }

    /** Tags that ended before any node was read inside them open at the end node. */
    public void restoreKeys(Node2 end) {
        openPending(end);
    }

    private void openPending(Node2 start) {
        for (Object item : activeItems) {
            // A tag with neither a start nor an end recorded is still pending. Recording its start
            // keeps it from opening twice.
            if (!startNodes.containsKey(item) && !endNodes.containsKey(item)) {
                startNodes.put(item, start);
                nodeStack.push(item);
            }
        }
    }
}
