package document;

import java.util.ArrayList;

/** The paragraphs under a node, in document order, as they were when the collection was made. */
public class ParagraphCollection {
    public final ArrayList<ParagraphNode> items = new ArrayList<>();

    public ParagraphCollection(ContainerNode root) {
        // Starts after root, so root itself is never listed; later changes to the tree do not show
        // in items.
        for (Node2 node = root.nextNode(root); node != null; node = node.nextNode(root)) {
            if (node instanceof ParagraphNode) {
                items.add((ParagraphNode) node);
            }
        }
    }
}
