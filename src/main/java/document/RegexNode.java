package document;

/**
 * A delimiter node scanned from the input, spanning start to end inclusive; nodes are chained by
 * next, and a node paired with a later one points at it through partner.
 */
public abstract class RegexNode {
    public final String input;
    public final int start;
    public final int end;
    public RegexNode next;
    public RegexNode partner;

    protected RegexNode(RegexRunner runner, int start, int end) {
        this.input = runner.input;
        this.start = start;
        this.end = end;
    }

    public abstract int getKind();

    /** How many delimiter characters the node spans. */
    public int getCount() {
        // Both ends are inclusive: start 3 and end 5 give 3.
        return end - start + 1;
    }

    public boolean isQuantified() {
        // Any partner at all counts.
        return partner != null;
    }

    /** Whether this node closes the given opener. */
    public boolean matchesRange(RegexNode opener) {
        // The base node closes nothing; subclasses that can close override this.
        return false;
    }

    /** The node that closes this one, or null. */
    public RegexNode findMatchingEnd() {
        return null;
    }

    public boolean isTerminal() {
        return false;
    }
}
