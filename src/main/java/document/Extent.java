package document;

/** The narrowest (min) and widest (max) a table, column or cell may be laid out, in points. */
public class Extent {
    /**
     * Both start at 0 until set.
     */
    public double min;
    public double max;
}
