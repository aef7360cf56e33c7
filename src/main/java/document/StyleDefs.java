package document;

/** Document-wide page settings that sections read: whether the gutter sits at the top of the page. */
public class StyleDefs {
    /**
     * Starts false, so the gutter is not at the top unless this is set.
     */
    public boolean gutterAtTop;
}
