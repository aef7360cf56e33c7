package document;

/** A field whose result can be computed as a number, a text or an error. */
public interface ResolvableSpecifier {
    /**
     * Check isResolved on the result before using its text.
     */
    ResolveResult resolve();
}
