/*
 * Walks nodes in document order from the range's start node under its root and gathers the text of
 * non-composite nodes. A new entry starts whenever the parent changes. Start and end nodes, with
 * their descendants, are kept or dropped by the range's include flags.
 */
package document;

import java.util.ArrayList;

/** Collects the text of a node range, one entry per block of runs sharing a parent. */
public final class TextCollector {
    private TextCollector() {
    }

    public static ArrayList<String> collect(TextRange range, CollectOptions options) {
        ArrayList<StringBuilder> blocks = new ArrayList<>();
        Node2 parent = null;
        boolean reachedEnd = false;
        for (Node2 node = range.startNode; node != null; node = node.nextNode(range.root)) {
            boolean inEnd = node == range.endNode || node.isDescendantOf(range.endNode);
            // Stops at the first node past the end subtree, or at the end subtree itself when it
            // is excluded.
            if (reachedEnd && !inEnd || inEnd && !range.includeEnd) {
                break;
            }
            reachedEnd |= inEnd;
            boolean inStart = node == range.startNode || node.isDescendantOf(range.startNode);
            if (node.isComposite() || inStart && !range.includeStart) {
                continue;
            }
            // Runs A and B in one paragraph, then C in another, give two entries: "AB" and "C".
            if (blocks.isEmpty() || node.getParent() != parent) {
                blocks.add(new StringBuilder());
                parent = node.getParent();
            }
            blocks.get(blocks.size() - 1).append(node.getText());
        }
        ArrayList<String> texts = new ArrayList<>();
        for (StringBuilder block : blocks) {
            // Plain text drops \p{Cntrl}, which covers ASCII control characters only.
            texts.add(options.plainText ? block.toString().replaceAll("\\p{Cntrl}", "") : block.toString());
        }
        return texts;
    }
}
