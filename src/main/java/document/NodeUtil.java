package document;

public class NodeUtil {
    /** A page may break before a part that does not keep with the previous one. */
    public static boolean canBreakBefore(ParagraphPart part) {
        return !part.isNested();
    }
    /** 1 when the part may break at a line, 3 when it must move whole. */
    public static int getBreakMode(ParagraphPart part) {
        return part.isSplittable() ? 1 : 3;
    }
    /** A shape's identifier in a field: its name, or "_x0000_s" and its id. */
    public static Object getIdentifier(Object shape, int kind) {
        ShapeNode node = (ShapeNode) shape;
        // An empty name counts as missing, so the id form is used.
        return node.getName() != null && !node.getName().isEmpty() ? node.getName() : "_x0000_s" + node.getIdValue();
    }
    /** A part that may not be split keeps its lines together. */
    public static boolean isKeptTogether(ParagraphPart part, boolean strict) {
        // In strict mode a part whose minimum height reaches its full height is kept together too.
        return !part.isSplittable() || strict && part.minHeight >= part.height;
    }
    /** A field separator right before its end, or an end right after its separator: the field shows no result. */
    public static boolean isEmpty(RangeNode mark) {
        boolean separator = mark.getNodeType() == 23;
        Node2 other = separator ? mark.nextSibling : mark.previousSibling;
        // Type 23 is the separator and 24 the end; a missing neighbour means the field is not
        // empty.
        return other != null && other.getNodeType() == (separator ? 24 : 23);
    }
    /** Whether the run formatting hides the text (key 260). */
    public static boolean isHidden(RunSet style) {
        Object value = style == null ? null : style.get(260);
        // Both Boolean true and the enabled flag mean hidden; a null style is never hidden.
        return Boolean.TRUE.equals(value) || value == FlagValue.ENABLED;
    }
}
