package document;

/** A run of backticks; it opens and closes code (type 8) with a run of the same length. */
public final class CodeDelimiter extends Delimiter {
    public CodeDelimiter(InlineSpan span, int index, int maxLength) {
        super(span, index, maxLength);
        // Both opener and closer, since the same kind of backtick run opens and closes code.
        opener = closer = true;
    }

    @Override
    public int getKind() {
        return 4;
    }

    @Override
    public boolean canPairWith(Delimiter other) {
        // Lengths must match, so a run of two backticks closes only a run of two.
        return super.canPairWith(other) && other.length() == length();
    }

    @Override
    protected SpecNode newNode() {
        return new SpecNode((byte) 8, inner());
    }
}
