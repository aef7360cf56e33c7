package document;

/** Font names every binary font table holds first, with their indexes there. */
public final class FontNames {
    private FontNames() {
    }

    /**
     * The order sets the indexes; FontProviderFactory adds these first so they land at 0 to 2.
     */
    public static final String[] NAMES = {"Times New Roman", "Symbol", "Arial"};

    /** The names at their indexes 0 to 2; lookup gives Integer.MIN_VALUE for any other name. */
    public static final SectionTables.WordTable known = new SectionTables.WordTable(NAMES, new int[]{0, 1, 2});
}
