package document;

/** Three values kept together. */
public class Tuple3 {
    /**
     * Any of the three may be null; nothing here checks them.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public Tuple3(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The style's font family, font size and colour. */
    public static Tuple3 fromStyle(ComputedStyle style) {
        // The order is fixed: family is first, size second, colour third.
        return new Tuple3(style.getValue("font-family"), style.getValue("font-size"), style.getValue("color"));
    }
}
