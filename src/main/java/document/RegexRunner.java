package document;

/** Holds the input text that a chain of scanned delimiter nodes refers to. */
public class RegexRunner {
    /**
     * Every node built from this runner shares this same string.
     */
    public final String input;

    public RegexRunner(String input) {
        this.input = input;
    }
}
