/** A run of delimiter characters in inline text, such as "*", "[" or "](". */
package document;

public abstract class DelimiterToken extends InlineToken {
    public final ParseContext context;
    public final int delimiterCount;
    /** The text the token lies in. */
    public String text;

    public DelimiterToken(ParseContext context, int start, int end, int delimiterCount) {
        this.context = context;
        this.start = start;
        this.end = end;
        this.delimiterCount = delimiterCount;
    }

    /** Whether the run may join an adjacent run of the same kind. */
    public boolean canMerge() {
        return true;
    }
}
