/*
 * Marks one angle bracket of an autolink as a kind 5 delimiter, passing span, index, maximum
 * length and side to Delimiter unchanged.
 */
package document;

/** "<" (side 0) or ">" (side 1) around an autolink (type 11). */
public final class AngleDelimiter extends Delimiter {
    public AngleDelimiter(InlineSpan span, int index, int maxLength, int side) {
        super(span, index, maxLength, side);
    }

    @Override
    public int getKind() {
        return 5;
    }

    @Override
    protected SpecNode newNode() {
        return new SpecNode((byte) 11, inner());
    }
}
