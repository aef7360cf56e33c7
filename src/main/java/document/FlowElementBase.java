package document;

/** An element of the page flow; it hands out the style for a request. */
public abstract class FlowElementBase {
    public PageFlowElementOrigin style;
    /** The style most recently made. */
    public PageFlowElementOrigin lastStyle;

    public abstract PageFlowElementOrigin createStyle(StyleRequest request);
}
