package document;

/** "]" closing a link text, image or note reference. */
public final class CloseBracketDelimiter extends Delimiter {
    public CloseBracketDelimiter(InlineSpan span, int index, int maxLength) {
        super(span, index, maxLength);
        // Set after super, so it is a closer whatever the base constructor set.
        closer = true;
    }

    @Override
    public int getKind() {
        return 7;
    }
}
