/**
 * A structured document tag (node type 28) and the content it holds. Its level is where it sits:
 * 1 among blocks, 2 among the rows of a table, 3 among the cells of a row, else inline. It keeps
 * the tag's settings as read, its control, its data binding, and the index that ties a field
 * start to its end.
 */
package document;

import app.util.BoxBounds;

public class FieldNode extends ContainerNode implements Key2 {
    public int index;
    public int level;
    public int id;
    /**
     * Starts at -1 until a field id is given.
     */
    public int fieldId = -1;
    public int status;
    public boolean match;
    public RunSet properties = new RunSet();
    public RunSet endProperties = new RunSet();
    public SimpleSdt control = new SimpleSdt(-1);
    public final DataBinding dataBinding;
    public String alias;
    public String tag;
    public String placeholder;
    public int label;
    public boolean hasLabel;
    public int tabIndex;
    public boolean sdtLocked;
    public boolean contentLocked;
    public boolean showingPlaceholder;
    public boolean temporary;
    public BoxBounds color;
    public String themeColor;
    public String themeShade;
    public String themeTint;
    public int appearance;
    /** 1 when a web extension created the tag, 2 when one is linked to it. */
    public int webExtension;

    /** As a field from its start to its end char: those chars and the separator (null when none). */
    public FieldStart start;
    public FieldEnd end;
    public FieldSeparator separator;

    /**
     * A node made from field characters gets level 0. That makes it inline, so canContain applies
     * the inline rules to it.
     */
    public FieldNode(FieldStart start, FieldEnd end, FieldSeparator separator) {
        this(start.getDocument(), 0);
        this.start = start;
        this.end = end;
        this.separator = separator;
    }

    public FieldNode(Document document, int level) {
        super(document);
        this.level = level;
        // Each node gets its own binding, and the binding is never replaced.
        this.dataBinding = new DataBinding(document);
    }

    /** A field start and end match when they carry the same field index. */
    public static boolean isMatching(FieldBegin begin, FieldEnd end) {
        // A start that has no field never matches any end.
        return begin.getField() != null && begin.getField().index == end.fieldIndex;
    }

    /** Range markers can stand at both nodes when both are placed and the start comes first. */
    public static boolean isValidField(Node2 start, Node2 end) {
        // Both nodes must have a parent before their order is checked. When start and end are the
        // same node, the range is empty.
        return start != null && end != null && start.getParent() != null && end.getParent() != null
                && (start == end || Node2.precedesInOrder(start, end));
    }

    /** The document owns the tag's id. */
    public Document getOwner() {
        return getDocument();
    }

    /**
     * An empty xpath counts as unbound, the same as a null one.
     */
    public boolean isBound() {
        return dataBinding.xpath != null && !dataBinding.xpath.isEmpty();
    }

    public boolean isMatch() {
        return match;
    }

    @Override
    public int getType() {
        // This gives the level (0 to 3), not the node type. getNodeType gives 28.
        return level;
    }

    @Override
    public boolean canContain(Node2 node) {
        // Levels other than 1, 2 and 3, including 0, all use the inline rules.
        switch (level) {
            case 1: return TreeUtil.canBeBlockLevel(node);
            case 2: return TreeUtil.canBeRowLevel(node);
            case 3: return TreeUtil.canBeCellLevel(node);
            default: return TreeUtil.canBeInlineLevel(node);
        }
    }

    @Override
    public int getPreVisitAction(NodeVisitor visitor) {
        // The visitor is told, but the action is always 0 whatever it does.
        visitor.visitFieldNodeStart(this);
        return 0;
    }

    @Override
    public int computeVisitResult(NodeVisitor visitor) {
        visitor.visitFieldNodeEnd(this);
        return 0;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor gets true without being visited.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    @Override
    public int getNodeType() {
        return 28;
    }
}
