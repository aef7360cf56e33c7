package document;

/** A style made by a flow element, which it keeps as its owner. */
public abstract class PageFlowElementOrigin {
    /**
     * Null until the element that makes the style sets it.
     */
    public FlowElementBase owner;
}
