/** Tests elements in turn against a selector, each with its position, starting at a given one. */
package document;

public final class SelectorIterator extends LayoutState {
    public final Selector selector;
    /**
     * The start position. Unlike selector, it is not final and can be moved.
     */
    public int index;

    public SelectorIterator(Selector selector, int index) {
        super(null);
        this.selector = selector;
        this.index = index;
    }
}
