package document;

/**
 * A value list holding the keyword of one generic font family.
 */
public final class Keyword extends CssValueList {
    public Keyword(Type family) {
        // The list holds one identifier: the family's CSS name.
        super(new CssIdentifier(family.cssName));
    }
}
