package document;

/** A run of "~": strikethrough with two, subscript with one. */
public final class TildeDelimiter extends Delimiter {
    public TildeDelimiter(InlineSpan span, int index) {
        super(span, index, Integer.MAX_VALUE);
        setFlanking(true);
    }

    @Override
    public int getKind() {
        return 3;
    }

    @Override
    protected SpecNode newNode() {
        // Three or more tildes also give strikethrough, since the length is only tested against 2.
        return new SpecNode((byte) (length() >= 2 ? 5 : 6), null);
    }
}
