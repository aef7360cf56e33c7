package document;

/**
 * A pseudo-class selector such as ":empty".
 */
public abstract class PseudoPart extends Selector {
    /** The pseudo-class without its colon, e.g. "empty". */
    public abstract String getSelectorText();

    /** The pseudo-class as written in CSS, e.g. ":empty". */
    public abstract String toSelectorString();

    @Override
    public final String toText() {
        return toSelectorString();
    }

    @Override
    public final String toShortText() {
        return getSelectorText();
    }
}
