package document;

/** What resolving a field gave: whether it gave a value, and its text. */
public interface ResolveResult {
    /**
     * Read getText as a value only when this is true.
     */
    boolean isResolved();

    String getText();
}
