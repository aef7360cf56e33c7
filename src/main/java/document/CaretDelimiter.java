package document;

/** "^" right after "[": it opens a note reference, labelled "^" and the text; the bracket is its base. */
public final class CaretDelimiter extends Delimiter {
    public CaretDelimiter(InlineSpan span, int index, int maxLength) {
        super(span, index, maxLength);
        // Always an opener.
        opener = true;
    }

    @Override
    public int getKind() {
        return 11;
    }

    @Override
    protected int pairKind() {
        return 7;
    }

    @Override
    public boolean isActive() {
        // Active only when the character before is '['. At position 0 it never is.
        return start > 0 && text.charAt(start - 1) == '[';
    }

    public Delimiter getBase() {
        return previous;
    }

    @Override
    protected SpecNode newNode() {
        // The label keeps the caret before the inner text.
        return new ReferenceNode("^" + inner(), false);
    }
}
