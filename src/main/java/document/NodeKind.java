package document;

public class NodeKind {
    /** Drops the whitespace a removed node leaves at the end (side 0) or start (side 1) of a neighbouring run. */
    public static void fixWhitespace(Node2 node, int side, boolean forward) {
        if (!(node instanceof Run)) {
            return;
        }
        String text = node.getText();
        ((Run) node).setText(side == 0 ? text.replaceAll("\\s+$", "") : text.replaceAll("^\\s+", ""));
    }
    public static boolean isBoundary(Node2 node, boolean forward) {
        return TreeUtil.isBoundary(node, forward);
    }
    public static boolean isIgnorable(int type) {
        return TreeUtil.isSkippedType(type);
    }
    /** Two nodes match when they are of the same type. */
    public static boolean matchesNode(Node2 a, Node2 b) {
        return a != null && b != null && a.getNodeType() == b.getNodeType();
    }
    /** Runs and inline markers leave whitespace to tidy when removed. */
    public static boolean needsWhitespaceFix(Node2 node) {
        return node.getNodeType() == 21 || TreeUtil.isSkippedType(node.getNodeType());
    }
    public static Object seekBackward(Node2 start, boolean containersOnly) {
        return TreeUtil.seekBackward(start, containersOnly);
    }
    public static Node2 seekForward(Node2 start, boolean containersOnly) {
        return TreeUtil.seekForward(start, containersOnly);
    }
}
