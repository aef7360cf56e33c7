package document;

/**
 * Rules of the node tree by node type (the numbers of Node2.nodeTypeToString), and the base node
 * matcher: an instance accepts every node.
 */
public class TreeUtil {

    /** Markers that stand between content without being content: bookmarks, ranges, comment ranges. */
    public static boolean isSkippedType(int type) {
        // Types 9 to 16 and 29, 30, 33, 34; every can-be-level test below admits them as well.
        return type >= 9 && type <= 16 || type == 29 || type == 30 || type == 33 || type == 34;
    }

    public static boolean isIgnorable(int type) {
        return isSkippedType(type);
    }

    public static boolean isIgnorable(Node2 node) {
        // Null gives false.
        return node != null && isSkippedType(node.getNodeType());
    }

    /** Inline markup containers (smart tags and structured document tags) that text flows through. */
    public static boolean isTransparent(ContainerNode node) {
        // Only types 27 and 28 are transparent; null is not.
        return node != null && (node.getNodeType() == 27 || node.getNodeType() == 28);
    }

    /** Containers that end a story: document, section, body, header/footer, cell, shape, comment, note. */
    public static boolean isBoundary(Node2 node) {
        // A missing node counts as a boundary, so walks stop at the edge of the tree.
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
        // Any composite node but a transparent one ends the run; every composite node must be a
        // ContainerNode, or the cast throws.
        return node == null || node.isComposite() && !isTransparent((ContainerNode) node);
    }

    public static boolean canBeInlineLevel(Node2 node) {
        int type = node.getNodeType();
        // Type 28 is admitted at inline, block, cell and row level alike.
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
        // Tests start itself first, not only its next sibling; gives null when only skipped nodes
        // follow. containersOnly also skips leaves.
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
        // Identity, not equals.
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
            // Side 0 trims trailing whitespace and any other side leading; a run of only
            // whitespace becomes empty. Nodes other than Run are left alone.
            run.setText(side == 0 ? text.replaceAll("\\s+$", "") : text.replaceAll("^\\s+", ""));
        }
    }

    public static Object resolveProperty(ShapeNode shape, int key) {
        return shape.getEffectiveProperty(key);
    }

    /** A run property as the paragraph's mark gives it (a list label bound to the paragraph inherits it). */
    public static Object resolveProperty(SectionDefinition paragraph, int key) {
        return paragraph.grid.resolveProperty(key);
    }

    /** The style of the given index in the shape's style sheet. */
    public static TileGrid resolveStyle(ShapeNode shape, int index) {
        // A missing style, or one that is not a TileGrid, gives null.
        Object style = shape.getStyleSheet().get(index);
        return style instanceof TileGrid ? (TileGrid) style : null;
    }

    /** The points of a path as packed x/y pairs; the offset is not used. */
    public static long[] toPoints(PathPoint[] points, Object offset) {
        if (points == null) {
            // Null gives an empty array, never null.
            return new long[0];
        }
        long[] packed = new long[points.length];
        for (int i = 0; i < points.length; i++) {
            // Each point's x and y values are packed into one long.
            packed[i] = app.util.ArrayUtil2.packInts(points[i].x.value, points[i].y.value);
        }
        return packed;
    }

    /** A run element holds inline nodes only. */
    public static boolean canHold(Node2 child) {
        return canBeInlineLevel(child);
    }

    /** The run's own value of the property, else the value its parent holder gives. */
    public static Object getInheritedValue(RunElement element, int key) {
        return resolveProperties(element, key).get(key);
    }

    /** The run properties that decide the property: the run's own when it sets it, else its nearest run ancestor's. */
    public static TileGrid resolveProperties(RunElement element, int key) {
        RunElement holder = element;
        // Climbs while the key is unset and the parent is a run element; the outermost run
        // element's properties are returned even when they leave the key unset.
        while (holder.runProperties.get(key) == null && holder.getParent() instanceof RunElement) {
            holder = (RunElement) holder.getParent();
        }
        return holder.runProperties;
    }

    /** Block-level node types: section, body, header/footer, table, row, cell, paragraph, block tag. */
    public static boolean isBlockType(int type) {
        // Types 2 to 8 and 28; type 1 is not block-level.
        return type >= 2 && type <= 8 || type == 28;
    }

    /** The nearest paragraph after the node (before it when forward is false), or null. */
    public static SectionDefinition findParagraph(Node2 node, boolean forward) {
        // Starts with the node itself, so a paragraph is its own answer; a type-8 node that is not
        // a SectionDefinition is passed over.
        for (Node2 n = node; n != null; n = forward ? n.getNextNode() : n.getPreviousNode()) {
            if (n.getNodeType() == 8 && n instanceof SectionDefinition) {
                return (SectionDefinition) n;
            }
        }
        return null;
    }

    /** The first cell (the last when first is false) in the table, row or cell node. */
    public static Node2 firstCell(Node2 node, boolean first) {
        Node2 n = node;
        // Descends through first (or last) children until a cell; a leaf or null ends the descent
        // and is returned, so the result may not be a cell.
        while (n != null && n.getNodeType() != 7 && n instanceof ContainerNode) {
            n = first ? ((ContainerNode) n).getFirstChildNode() : ((ContainerNode) n).lastChild;
        }
        return n;
    }

    public static boolean isTableKind(int type) {
        return type == 5 || type == 6 || type == 7;
    }

    /** Structured document tags and their ranges. */
    public static boolean isStructural(Node2 node) {
        int type = node.getNodeType();
        return type == 28 || type == 29 || type == 30;
    }

    /** Nodes that hold a story of their own: shapes, comments, footnotes, math. */
    public static boolean isEmbedded(Node2 node) {
        int type = node.getNodeType();
        return type == 17 || type == 18 || type == 19 || type == 20 || type == 35;
    }

    /** Chinese, Japanese and Korean language ids, which have punctuation tables. */
    public static boolean isSupportedLanguage(int lid) {
        // Also counts 0x11 and 0x411, which pass neither punctuation-width test.
        return usesFullwidthPunctuation(lid) || usesHalfwidthPunctuation(lid) || lid == 0x11 || lid == 0x411;
    }

    /** Chinese (simplified and traditional) uses full-width punctuation. */
    public static boolean usesFullwidthPunctuation(int lid) {
        return lid == 0x4 || lid == 0x404 || lid == 0x804 || lid == 0xC04 || lid == 0x1004 || lid == 0x1404;
    }

    /** Korean uses half-width punctuation. */
    public static boolean usesHalfwidthPunctuation(int lid) {
        return lid == 0x12 || lid == 0x412;
    }

    /** The text a merge field shows when no merge runs, taken as the result as it is. */
    public static FormulaEvaluator createPlaceholder(BaseSpecifier field, String text) {
        return new FormulaEvaluator(field, text, false);
    }

    /** The text of a field that only shows in the document (its result is final). */
    public static ContentEncoder createDisplay(BaseSpecifier field, String text) {
        // The field is marked before the evaluator is built, which is then made as for a
        // placeholder.
        markResolved(field, text, true);
        return createPlaceholder(field, text);
    }

    /** Marks the field's result as computed. */
    public static void markResolved(BaseSpecifier field, String result, boolean display) {
        field.resolved = true;
    }

    /** A copy of the run properties of the first run after the field's start (part 0) or separator (part 1). */
    public static RunSet createMatcher(ChartHost host, int part) {
        // Part 0 scans from the host itself and any other part from its mark 23; a missing mark
        // gives empty properties.
        Node2 mark = part == 0 ? host : host.getMark(23);
        for (Node2 n = mark == null ? null : mark.getNextNode(); n != null; n = n.getNextNode()) {
            // Run nodes without properties are passed over; the first with them wins.
            if (n instanceof RunNode && ((RunNode) n).props != null) {
                return ((RunNode) n).props.copy();
            }
        }
        // Fresh empty properties when no run after the mark has any.
        return new RunSet();
    }

    /** The quoted paragraph number; with a filter only its digits and separators. */
    public static String extractText(StyleRun run, StyleKind filter) {
        // The filter keeps digits, dots, colons and hyphens: "1.2a)" gives "1.2".
        return filter == null ? run.text : run.text.replaceAll("[^0-9.:\\-]", "");
    }

    /** The paragraph number with those of the levels above it (level 0 the full context). */
    public static String extractNumber(StyleRun run, int level, StyleKind filter, SectionDefinition limit) {
        return extractText(run, filter);
    }

    /** A plain matcher filters nothing. */
    public boolean isFiltered() {
        return false;
    }

    /**
     * A plain matcher accepts every node, null included.
     */
    public boolean matches(Node2 node) {
        return true;
    }

    // Hooks of a walk over a page's layout tree (see Region.visit); a plain walker draws nothing.
    public boolean isCacheEnabled() { return false; }
    public void enterFrame(FrameNode node) { }
    public void exitFrame(FrameNode node) { }
    public void enterMeta(MetaNode meta) { }
    public void exitMeta(MetaNode meta) { }
    public void enterContainer(ContainerNode node) { }
    public void exitContainer(ContainerNode node) { }
    public void enterTableNode(TableNode node) { }
    public void exitTableNode(TableNode node) { }
    public void enterTableRegion(TableRegion region) { }
    public void exitTableRegion(TableRegion region) { }
    public void enterCellMeasure(CellMeasure node) { }
    public void exitCellMeasure(CellMeasure node) { }
    public void enterCellBox(CellBox box) { }
    public void exitCellBox(CellBox box) { }
    public void enterRect(RectNode node) { }
    public void exitRect(RectNode node) { }
    public void enterList(ListNode node) { }
    public void exitList(ListNode node) { }
    public void visitTextRun(TextNode node) { }
    public void visitStrikeRun(TextNode node) { }
    public void visitTabRun(TextNode node) { }
    public void visitBreakRun(TextNode node) { }
    public void visitFieldRun(TextNode node) { }
    public void visitSymbolRun(TextNode node) { }
    public void visitImage(ImageNode node) { }
    public void visitNote(NoteNode node) { }
    public void visitKindNode(KindNode node) { }
    public void visitValue(ValueNode node) { }
    public void pushFlag(int kind) { }
    public void endGroup() { }
    public void endLayer() { }
}
