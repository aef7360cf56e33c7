/** A selector combinator: its text is the combinator's prefix before the selector it wraps. */
package document;

public abstract class SelectorWrapper {
    public final Selector selector;

    public SelectorWrapper(Selector selector) {
        this.selector = selector;
    }

    /**
     * The combinator's own text, written before the wrapped selector's text.
     */
    public abstract String getPrefix();

    public abstract String getDisplay();
}
