/** Style names as written to DOCX: the style's name, or "Style" and its id. */
package document;

public class StyleNameResolver {
    private final Styles styles;

    public StyleNameResolver(Object styles) {
        // Must be a Styles or null. With null, every name falls back to "Style" and the id.
        this.styles = (Styles) styles;
    }

    public String getName(int id) {
        Style style = styles != null ? (Style) styles.findById(id, false) : null;
        // For example, id 7 with no named style gives "Style7".
        return style != null && style.name != null ? style.name : "Style" + id;
    }
}
