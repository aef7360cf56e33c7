package document;

/** A reference from a shape to a fill of the theme it takes its fills from, by id ("" for none). */
public class ShapeFillRef {
    public final Object target;
    public final String id;

    /**
     * Both parts are fixed once made; neither is checked.
     */
    public ShapeFillRef(Object target, String id) {
        this.target = target;
        this.id = id;
    }
}
