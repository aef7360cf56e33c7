package document;

/** Layout attributes of an item: its box style, indents and the four border sides. */
public class ItemAttributes {
    public BoxStyle style = BoxStyle.DEFAULT;
    public int leftIndent;
    public int rightIndent;
    /**
     * Final, so borders() always gives the same object and its sides are changed in place.
     */
    private final Borders borders = new Borders();

    public Borders borders() {
        return borders;
    }

    /** Sides in the order left, top, bottom, right. */
    public static class Borders {
        /**
         * Index 1 is top and index 3 is right.
         */
        public final BorderSide[] sides = {new BorderSide(), new BorderSide(), new BorderSide(), new BorderSide()};
    }
}
