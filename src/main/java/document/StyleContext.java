/** The element a style rule fills in styles for. */
package document;

/**
 * Adds nothing to ElementContext beyond its own type.
 */
public class StyleContext extends ElementContext {
    public StyleContext(ElementNode element, Measurer measurer) {
        super(element, measurer);
    }
}
