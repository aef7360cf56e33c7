package document;

import java.util.Arrays;
import java.util.List;

/** Block-level tests on HTML elements. */
public class Blocks {
    static final List<String> BLOCK_TAGS = Arrays.asList("address", "blockquote", "body", "center", "dd", "div", "dl",
            "dt", "form", "h1", "h2", "h3", "h4", "h5", "h6", "li", "ol", "p", "pre", "table", "ul");

    /**
     * Whether the element lays out as a block (block, list-item or table), so margins indent it;
     * without a computed display the tag's usual display decides.
     */
    public static boolean isIndentable(HtmlElement element, ComputedStyle style) {
        String display = style.getValue("display");
        if (display == null) {
            // With no display, the tag list decides; any other tag is not indented.
            return BLOCK_TAGS.contains(element.tagName);
        }
        // Only these three displays count; inline, none and all others do not.
        return "block".equals(display) || "list-item".equals(display) || "table".equals(display);
    }
}
