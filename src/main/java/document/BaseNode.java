package document;

/** A node that tells its kind. */
public abstract class BaseNode {
    /**
     * Each concrete node gives its own kind code.
     */
    public abstract int getKind();
}
