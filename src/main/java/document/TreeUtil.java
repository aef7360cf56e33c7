package document;

/**
 * Rules of the node tree by node type (the numbers of Node2.nodeTypeToString), and the base node
 * matcher: an instance accepts every node.
 */
public class TreeUtil {

    /** Markers that stand between content without being content: bookmarks, ranges, comment ranges. */
    public static boolean isSkippedType(int type) {
        return type >= 9 && type <= 16 || type == 29 || type == 30 || type == 33 || type == 34;
    }

    public static boolean isIgnorable(int type) {
        return isSkippedType(type);
    }

    public static boolean isIgnorable(Node2 node) {
        return node != null && isSkippedType(node.getNodeType());
    }

    /** Inline markup containers (smart tags and structured document tags) that text flows through. */
    public static boolean isTransparent(ContainerNode node) {
        return node != null && (node.getNodeType() == 27 || node.getNodeType() == 28);
    }

    /** Containers that end a story: document, section, body, header/footer, cell, shape, comment, note. */
    public static boolean isBoundary(ContainerNode node) {
        if (node == null) {
            return true;
        }
        switch (node.getNodeType()) {
            case 1: case 2: case 3: case 4: case 7: case 17: case 18: case 19: case 20:
                return true;
            default:
                return false;
        }
    }

    /** Whether the node next to a removed one, seen from that side, ends the text run. */
    public static boolean isBoundary(Node2 node, boolean forward) {
        return node == null || node.isComposite() && !isTransparent((ContainerNode) node);
    }

    public static boolean canBeInlineLevel(Node2 node) {
        int type = node.getNodeType();
        return isSkippedType(type) || type >= 17 && type <= 28 || type == 35 || type == 36;
    }

    public static boolean canBeBlockLevel(Node2 node) {
        int type = node.getNodeType();
        return isSkippedType(type) || type == 5 || type == 8 || type == 28;
    }

    public static boolean canBeCellLevel(Node2 node) {
        int type = node.getNodeType();
        return isSkippedType(type) || type == 7 || type == 28;
    }

    public static boolean canBeRowLevel(Node2 node) {
        int type = node.getNodeType();
        return isSkippedType(type) || type == 6 || type == 28;
    }

    /** From start on, the first sibling that is not a marker (and is a container when asked). */
    public static Node2 seekForward(Node2 start, boolean containersOnly) {
        Node2 node = start;
        while (node != null && (isIgnorable(node) || containersOnly && !node.isComposite())) {
            node = node.nextSibling;
        }
        return node;
    }

    public static Node2 seekBackward(Node2 start, boolean containersOnly) {
        Node2 node = start;
        while (node != null && (isIgnorable(node) || containersOnly && !node.isComposite())) {
            node = node.previousSibling;
        }
        return node;
    }

    public static Node2 findSibling(Node2 start, boolean forward) {
        return forward ? seekForward(start, false) : seekBackward(start, false);
    }

    public static boolean matchesNode(Node2 wanted, Node2 node) {
        return wanted == node;
    }

    /** Removing a text run may leave doubled or dangling spaces next to it. */
    public static boolean needsWhitespaceFix(Node2 node) {
        return node.getNodeType() == 21;
    }

    /** Trims the spaces at one end of a text run next to a removed node: side 0 its end, 1 its start. */
    public static void fixWhitespace(Node2 node, int side, boolean forward) {
        if (node instanceof Run) {
            Run run = (Run) node;
            String text = run.getText();
            run.setText(side == 0 ? text.replaceAll("\\s+$", "") : text.replaceAll("^\\s+", ""));
        }
    }

    public static Object resolveProperty(ShapeNode shape, int key) {
        return shape.getEffectiveProperty(key);
    }

    /** The style of the given index in the shape's style sheet. */
    public static TileGrid resolveStyle(ShapeNode shape, int index) {
        Object style = shape.getStyleSheet().get(index);
        return style instanceof TileGrid ? (TileGrid) style : null;
    }

    /** The points of a path as packed x/y pairs; the offset is not used. */
    public static long[] toPoints(PathPoint[] points, Object offset) {
        if (points == null) {
            return new long[0];
        }
        long[] packed = new long[points.length];
        for (int i = 0; i < points.length; i++) {
            packed[i] = app.util.ArrayUtil2.packInts(points[i].x.value, points[i].y.value);
        }
        return packed;
    }

    /** A plain matcher filters nothing. */
    public boolean isFiltered() {
        return false;
    }

    public boolean matches(Node2 node) {
        return true;
    }
}
