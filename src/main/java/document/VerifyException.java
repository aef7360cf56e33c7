package document;

/** A layout kept in a LayoutCache: the text properties it was made with. */
public class VerifyException {
    /**
     * Kept by reference, so later changes to these properties show here too.
     */
    public TextProperties properties;
}
