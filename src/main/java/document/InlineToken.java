/**
 * An inline token covering text from start to end (inclusive). Kinds pair up as opener and closer:
 * 6 "[" with 7 "]", 8 "](" with 9 ")".
 */
package document;

public abstract class InlineToken extends TokenNode {
    public int start;
    public int end;
    public InlineToken closer;

    public abstract int getKind();

    public boolean isMatched() {
        return closer != null;
    }

    public void setCloser(InlineToken closer) {
        this.closer = closer;
    }

    /** Whether this opener takes the closer; an unmatched opener takes the closer of its pair. */
    public boolean matchesParentheses(InlineToken closer) {
        if (isMatched() || closer.getKind() != getKind() + 1) {
            return false;
        }
        setCloser(closer);
        return true;
    }

    /** Offers this closer to the earlier tokens, nearest first; the opener that takes it, or null. */
    public InlineToken match() {
        for (TokenNode node = previous; node != null; node = node.previous) {
            if (node instanceof InlineToken && ((InlineToken) node).matchesParentheses(this)) {
                return (InlineToken) node;
            }
        }
        return null;
    }
}
