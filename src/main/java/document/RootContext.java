package document;

/** The context a registry's ranges are made in. */
public class RootContext {
    public DocumentRange createRange(Layout node) {
        // Each call makes a new range, bound to this context and the given node.
        return new DocumentRange(this, node);
    }
}
