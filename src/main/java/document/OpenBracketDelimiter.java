package document;

/** "[" opening a link text or reference; right after "!" it belongs to the image instead. */
public final class OpenBracketDelimiter extends Delimiter {
    public OpenBracketDelimiter(InlineSpan span, int index, int maxLength) {
        super(span, index, maxLength);
        // Always an opener, waiting for its closing bracket.
        opener = true;
    }

    @Override
    public int getKind() {
        return 6;
    }

    @Override
    protected int pairKind() {
        return 7;
    }

    @Override
    public boolean canPairWith(Delimiter other) {
        // Refuses when the "!" just before has this bracket as its target, so "![" stays an image
        // and not a link.
        return super.canPairWith(other) && !(previous instanceof BangDelimiter && ((BangDelimiter) previous).getTarget() == this);
    }

    @Override
    protected SpecNode newNode() {
        return new ReferenceNode(inner(), false);
    }
}
