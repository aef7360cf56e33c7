package document;

/** How a layout box is drawn; DEFAULT is the plain box every key starts with. */
public class BoxStyle {
    /**
     * A single shared instance that plain keys all refer to.
     */
    public static final BoxStyle DEFAULT = new BoxStyle();
}
