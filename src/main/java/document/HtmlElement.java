/** An HTML element: its attributes and child nodes, and the indent of its list marker. */
package document;

import java.util.ArrayList;

public class HtmlElement extends HtmlNode {
    public final AttributeCollection attributes = new AttributeCollection();
    public final ArrayList<HtmlNode> children = new ArrayList<>();
    /** How far a list item's marker stands out to the left of its text. */
    public double listIndent;

    public HtmlElement(String tagName, int nodeType) {
        super(tagName, nodeType);
    }

    /** The value of the attribute of the name, or null. */
    public String getAttribute(String name) {
        // Null when no attribute of that name exists.
        HtmlAttribute attribute = attributes.get(name);
        return attribute != null ? attribute.value : null;
    }

    /** The text of the inline style attribute, or null. */
    public String getStyle() {
        return getAttribute("style");
    }

    /** A paragraph directly in a table cell takes no default margin. */
    public boolean suppressesMargin() {
        // Only the direct parent counts. A p inside a div inside a cell keeps its margin.
        return parent != null && ("td".equals(parent.tagName) || "th".equals(parent.tagName));
    }

    /** Whether HTML lays the tag out as a block unless a style says otherwise. */
    public boolean isBlockLevel() {
        // Compares the tag as stored; the parser stores names in lower case.
        return Blocks.BLOCK_TAGS.contains(tagName);
    }

    /** The width attribute in points; -Double.MAX_VALUE when it is missing or not a length. */
    public double getWidth() {
        return NumberParser.parseLength(getAttribute("width"));
    }

    /**
     * Same rules as getWidth: points, or -Double.MAX_VALUE when missing or not a length.
     */
    public double getHeight() {
        return NumberParser.parseLength(getAttribute("height"));
    }
}
