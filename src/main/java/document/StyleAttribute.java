package document;

/** The style attribute of an HTML element, holding its inline CSS declarations. */
public class StyleAttribute extends HtmlAttribute {
    public StyleAttribute(String cssText) {
        // The attribute name is always style, and the CSS text is its value.
        super("style", cssText);
    }
}
