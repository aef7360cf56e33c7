package document;

/** Font names every binary font table holds first, with their indexes there. */
public final class FontNames {
    private FontNames() {
    }

    /** Times New Roman (0), Symbol (1) and Arial (2); lookup gives Integer.MIN_VALUE for any other name. */
    public static final SectionTables.WordTable known = new SectionTables.WordTable(
            new String[]{"Times New Roman", "Symbol", "Arial"}, new int[]{0, 1, 2});
}
