package document;

/** CSS keywords the box model compares values with. */
public final class Keywords {
    private Keywords() {
    }

    /**
     * The same object as CssValue.NONE, so identity tests against either agree.
     */
    public static final CssKeyword NONE = CssValue.NONE;
    public static final CssKeyword HIDDEN = new CssKeyword("hidden");
}
