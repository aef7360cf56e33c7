/*
 * Hands out one lazily built PageFlowStyle per element, owned by it and recorded as both style and
 * lastStyle; requests whose origin is 1024 always get null and never create it.
 */
package document;

public final class PageFlowElement extends FlowElementBase {
    @Override
	public final PageFlowElementOrigin createStyle(StyleRequest c)
    {
        if (c.origin() == 1024) return null;
        if (style == null)
        {
            final PageFlowStyle newStyle = new PageFlowStyle();
            style = newStyle;
            newStyle.owner = this;
            lastStyle = newStyle;
        }
        return style;        
    }

}
