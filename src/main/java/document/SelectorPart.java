package document;

/** A simple selector: its text with and without the leading marker, and its specificity. */
public abstract class SelectorPart extends Selector {
    public abstract String getSelectorText();

    public abstract Specificity getSpecificity();

    public abstract String toSelectorString();

    /**
     * Full text keeps the leading marker; short text leaves it out.
     */
    public String toText() {
        return toSelectorString();
    }

    public String toShortText() {
        return getSelectorText();
    }
}
