package document;

/** Ranges of a field's nodes. */
public final class FieldRanges {
    /** The nodes of the field's present result (between its separator and its end), or null when it has none. */
    public static NodeRange rangeOf(BaseSpecifier field) {
        Node2 separator = field.getHost().getMark(23);
        Node2 end = field.getHost().getMark(24);
        // There is no result when either mark is missing, or when the end comes right after the
        // separator.
        if (separator == null || end == null || separator.getNextNode() == end) {
            return null;
        }
        // Both ends are inclusive: from the node after the separator to the node before the end.
        return new NodeRange(separator.getNextNode(), true, end.getPreviousNode(), true, null);
    }
}
