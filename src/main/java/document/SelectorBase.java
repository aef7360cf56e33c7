package document;

/**
 * Root of the selectors: each gives its text in full CSS form and in short form. A combinator
 * holds the selector it is written before.
 */
public abstract class SelectorBase {
    public final Selector parent;

    protected SelectorBase() {
        // A selector made this way has a null parent, so it must override iterate.
        this(null);
    }

    protected SelectorBase(Selector parent) {
        this.parent = parent;
    }

    public abstract String toText();

    public abstract String toShortText();

    public String getText() {
        return toText();
    }

    public String getShortText() {
        return toShortText();
    }

    /**
     * Display text is the short form, the same as getShortText returns.
     */
    public String getDisplayText() {
        return toShortText();
    }

    /** A combinator is matched through the selector it holds. */
    public LayoutState iterate(int index) {
        // Requires a parent; this only hands the call on to it.
        return parent.iterate(index);
    }
}
