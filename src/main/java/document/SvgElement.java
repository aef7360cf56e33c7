package document;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.BoxBounds;

/** An element of SVG text (text, tspan, tref, or a text node named ""), with its style, children and siblings. */
public class SvgElement {
    public final String name;
    public String text = "";
    public final Style style = new Style();
    public final ArrayList children = new ArrayList();
    public SvgElement nextSibling;
    private SvgElement parent;
    private SvgElement previousSibling;

    public SvgElement(String name) {
        this.name = name;
    }

    public SvgElement getParent() {
        return parent;
    }

    public SvgElement getPreviousSibling() {
        return previousSibling;
    }

    /** Whether the element sits inside a tspan. */
    public boolean isNested() {
        // Only the direct parent counts; a tspan further up does not.
        return parent != null && "tspan".equals(parent.name);
    }

    /**
     * The new child is linked both ways to the current last child. The first child gets no
     * previous sibling.
     */
    public void append(SvgElement child) {
        if (!children.isEmpty()) {
            SvgElement last = (SvgElement) children.get(children.size() - 1);
            last.nextSibling = child;
            child.previousSibling = last;
        }
        child.parent = this;
        children.add(child);
    }

    /** The CSS properties set on an element, presentation attributes included. */
    public static class Style {
        public final HashMap<String, CssProperty> properties = new HashMap<>();

        /** The property's CSS text, or null when it is not set. */
        public String getString(String name) {
            CssProperty property = properties.get(name);
            return property == null ? null : property.values.toString();
        }

        public String getKeyword(String name) {
            return getString(name);
        }

        public boolean hasValue(String name, String value) {
            // An unset property gives false, since equalsIgnoreCase returns false for null.
            return value.equalsIgnoreCase(getString(name));
        }

        public double getPercent(String name) {
            // The property must be set; an unset name fails here on null.
            return properties.get(name).values.first().getNumber();
        }

        /** The colour, or null when the value is not one. */
        public BoxBounds getColor(String name) {
            BoxBounds color = BoxParser.parseColor(getString(name));
            // parseColor returns BoxBounds.EMPTY for text that is not a colour.
            return color == BoxBounds.EMPTY ? null : color;
        }

        /** The first listed family the provider has a font file for; else the first listed, or serif. */
        public String getFontFamily(FontProvider fonts) {
            String list = getString("font-family");
            if (list == null) {
                return "Times New Roman";
            }
            String[] families = list.split(",");
            for (int i = 0; i < families.length; i++) {
                // Strips one leading and one trailing quote, so 'Arial' becomes Arial.
                families[i] = families[i].trim().replaceAll("^['\"]|['\"]$", "");
                if (fonts.findFont(0, families[i]) != null) {
                    return families[i];
                }
            }
            // When no family is found, this is the first listed one, already trimmed and unquoted.
            return families[0];
        }
    }
}
