package document;

/** Matches field marks. */
public final class MarkerMatcher {
    private MarkerMatcher() {
    }

    /** A separator belongs to a field start of the same field type. */
    public static boolean matches(ChartHost start, InlineObject separator) {
        // Only the kinds are compared.
        return start.kind == separator.kind;
    }
}
