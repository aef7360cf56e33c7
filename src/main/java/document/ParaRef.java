package document;

/** A paragraph formatting value that knows the formatting it belongs to (a cell's or a builder's). */
public class ParaRef {
    /**
     * Null until set; it is typed Object, so either kind of owner fits.
     */
    public Object owner;
}
