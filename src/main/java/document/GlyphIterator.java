package document;

/** Steps through text in pieces; needsFallback tells whether the current piece needs another font. */
public abstract class GlyphIterator {
    public boolean needsFallback;

    /**
     * Moves to the next piece; false when the text is used up.
     */
    public abstract boolean next();

    public abstract String current();
}
