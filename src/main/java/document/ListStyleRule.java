package document;

public final class ListStyleRule extends StyleRule {
    @Override
    public final void apply(ElementContext context, PropertySink sink) {
        sink.addProperty(new CssProperty("display", CssValues.DISPLAY_VALUE));

        // count enclosing list elements, up to two levels
        ElementNode node = context.getParent();
        int depth = 0;
        for (; node != null && depth < 2; node = node.getParent()) {
            if ("ol".equals(node.getTagName()) || "ul".equals(node.getTagName()) || "dir".equals(node.getTagName()) || "menu".equals(node.getTagName())) {
                depth++;
            }
        }

        CssValue value;
        switch(depth) {
        case 0:
            value = CssValues.LIST_NONE;
            break;
        case 1:
            value = CssValues.LIST_SINGLE;
            break;
        default:
            value = CssValues.LIST_NESTED;
        }

        sink.addProperty(new CssProperty("list-style-type", value));
        CssDimension padding = new CssDimension(40.0D, 6);
        sink.addProperty(new CssProperty("-aw-padding-start", padding));
    }
}
