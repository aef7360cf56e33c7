package document;

/** An entry of a book's navigation map: its id, nesting level, label and target. */
public final class NavPoint {
    public String id;
    /**
     * Plain fields; nothing here checks level or fills in defaults.
     */
    public int level;
    public String label;
    public String href;
}
