package document;

/**
 * A Markdown rule tried on each line by format detection: matches tells whether the line shows
 * the construct and sets matchCount; every match scores matchCount times the weight.
 */
public abstract class Visitor {
    /**
     * Set by matches; each match scores this count times getWeight.
     */
    public int matchCount;

    /** Whether the current line of the reader shows this rule's construct. */
    public abstract boolean matches(ImageFormWriter lines);

    public abstract String getName();

    public abstract int getWeight();

    static boolean found(app.util.RegexPattern pattern, String line) {
        // A null line never matches; an index below 0 means the pattern was not found.
        return line != null && pattern.match(line).index >= 0;
    }
}
