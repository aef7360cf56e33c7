package document;

/** How much of a section ContentBuilder rebuilds: FULL takes the whole section before the root. */
public enum BuildMode {
    /**
     * The only mode: the whole section is rebuilt.
     */
    FULL
}
