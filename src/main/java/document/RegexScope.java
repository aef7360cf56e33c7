package document;

/** A node that may open or close a scope; an inverted scope is one that can only close. */
public abstract class RegexScope extends RegexNode {
    public final int count;
    public boolean inverted;

    protected RegexScope(RegexRunner runner, int start, int end, int count) {
        super(runner, start, end);
        this.count = count;
    }

    @Override
    public int getCount() {
        // Returns the count given to the constructor, which can differ from end - start + 1.
        return count;
    }

    public boolean isInverted() {
        return inverted;
    }
}
