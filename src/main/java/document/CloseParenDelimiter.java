/*
 * Marks a ')' in inline text as a closing delimiter, reported as kind 9.
 */
package document;

/** ")" closing a link destination. */
public final class CloseParenDelimiter extends Delimiter {
    public CloseParenDelimiter(InlineSpan span, int index, int maxLength, int count) {
        super(span, index, maxLength);
        closer = true;
    }

    @Override
    public int getKind() {
        return 9;
    }
}
