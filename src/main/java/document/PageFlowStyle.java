package document;

/** The style a PageFlowElement makes once and then reuses. */
public final class PageFlowStyle extends PageFlowElementOrigin {
}
