package document;

/** Text helpers of reference fields: the copied mark format and the position of a bookmark. */
public final class FieldText {
    public static RunSet copyFormat(RunSet format) {
        // Never gives null: a missing format becomes a new empty set.
        return format == null ? new RunSet() : format.copy();
    }

    /** "above" when the bookmark starts before the field, else "below". */
    public static String getRelativePosition(BaseSpecifier field, Bookmark bookmark) {
        // The field's reference node must be a ChartHost, or the cast fails.
        return Node2.precedesInOrder(bookmark.getStart(), (ChartHost) field.reference.node) ? "above" : "below";
    }
}
