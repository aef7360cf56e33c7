package document;

/** How an equation is read when it is kept as its text: from the m:t runs inside oMath. */
public final class ListConstants {
    /**
     * The element whose text is kept, searched at any depth inside the target element.
     */
    public static final String defaultSource = "t";
    public static final String defaultTarget = "oMath";
    /** Bit 1: keep the text of the equation. */
    public static final int defaultOptions = 1;
}
