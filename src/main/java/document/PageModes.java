package document;

/** How a page is shown. */
public enum PageModes {
    /**
     * The only mode, so a page's mode is either this or null.
     */
    standard
}
