/** The fields of a document found in one walk: each node of the given type (23, separators) mapped to its field's info. */
package document;

import java.util.ArrayDeque;
import java.util.HashMap;

public class FieldCache {
    public final int nodeType;
    public final HashMap<Node2, FieldInfo> fields = new HashMap<>();

    public FieldCache(int nodeType) {
        this.nodeType = nodeType;
    }

    /** Walks the document; a field starts at type 22 and ends at type 24, so nested fields are kept apart. */
    public void build(Document document) {
        // Earlier results are cleared, so build can run again after edits.
        fields.clear();
        ArrayDeque<Node2> starts = new ArrayDeque<>();
        // Nodes are visited in document order through nextNode.
        for (Node2 node = document; node != null; node = node.nextNode(document)) {
            int type = node.getNodeType();
            if (type == 22) {
                // Kept as a stack, so peek gives the innermost open field.
                starts.push(node);
            } else if (type == nodeType && !starts.isEmpty()) {
                FieldInfo info = new FieldInfo();
                info.start = new FieldInfo.Mark(starts.peek());
                info.range = new Range();
                info.range.start = starts.peek();
                fields.put(node, info);
            }
            // An end with no open start is ignored rather than popping an empty stack.
            if (type == 24 && !starts.isEmpty()) {
                starts.pop();
            }
        }
    }
}
