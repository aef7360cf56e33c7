package document;

/** Values of the default list style: lists show as blocks, their markers change with nesting depth. */
public final class CssValues {
    /**
     * These are identifiers rather than CssKeyword; their type stays 0 and they compare by text
     * through is.
     */
    public static final CssValue DISPLAY_VALUE = new CssIdentifier("block");
    public static final CssValue LIST_NONE = new CssIdentifier("disc");
    public static final CssValue LIST_SINGLE = new CssIdentifier("circle");
    public static final CssValue LIST_NESTED = new CssIdentifier("square");
}
