package document;

/** A piece of ruby text with its run properties. */
public class TextSegment {
    /**
     * Nothing here sets either field, so both may be null.
     */
    public String text;
    public RunSet runs;
}
