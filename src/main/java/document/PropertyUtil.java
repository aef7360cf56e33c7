package document;

/** Tidies properties read from a Word file's property lists (keyed by sprm). */
public final class PropertyUtil {
    private static final int LIST_OVERRIDE = 0x460B;
    private static final int LIST_LEVEL = 0x260A;

    private PropertyUtil() {
    }

    /** A paragraph taken out of its list (list override 0) keeps no list properties. */
    public static void normalize(ParagraphProps props) {
        Object list = props.get(LIST_OVERRIDE);
        // Only an Integer 0 counts; any other value or type of list override leaves both
        // properties in place.
        if (list instanceof Integer && (Integer) list == 0) {
            props.remove(LIST_OVERRIDE);
            // The level goes together with the override, so no list level is left on a paragraph
            // that has no list.
            props.remove(LIST_LEVEL);
        }
    }
}
