package document;

/** A run of "*" (star 1) or "_" (star 0): emphasis with one character, strong emphasis with two. */
public final class EmphasisDelimiter extends Delimiter {
    private final boolean star;

    public EmphasisDelimiter(InlineSpan span, int index, int star) {
        super(span, index, Integer.MAX_VALUE);
        this.star = star == 1;
        setFlanking(this.star);
    }

    @Override
    public int getKind() {
        // Kind 1 for stars, 2 for underscores.
        return star ? 1 : 2;
    }

    @Override
    protected SpecNode newNode() {
        // Node type 3 for a run of two or more characters, 2 for a single one.
        return new SpecNode((byte) (length() >= 2 ? 3 : 2), null);
    }
}
