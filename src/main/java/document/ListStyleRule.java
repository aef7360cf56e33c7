/*
 * Emits list styling for an element: a display value, a list-style-type chosen by how many
 * list-type ancestors enclose it, and a fixed start padding.
 */
package document;

public final class ListStyleRule extends StyleRule {
    @Override
    public final void apply(ElementContext context, StyleSink sink) {
        sink.put(new CssProperty("display", CssValues.DISPLAY_VALUE));

        // count enclosing list elements, up to two levels
        ElementNode node = context.getParent();
        int depth = 0;
        for (; node != null && depth < 2; node = node.getParent()) {
            if ("ol".equals(node.getTagName()) || "ul".equals(node.getTagName()) || "dir".equals(node.getTagName()) || "menu".equals(node.getTagName())) {
                depth++;
            }
        }

        CssValue value;
        // Example: an element whose parent is a ul inside an ol gets depth 2 and LIST_NESTED.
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

        sink.put(new CssProperty("list-style-type", value));
        LengthValue padding = new LengthValue(40.0D, 6);
        sink.put(new CssProperty("-aw-padding-start", padding));
    }
}
