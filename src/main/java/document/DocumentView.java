package document;

/** The view that shows a document while it is edited. */
public interface DocumentView {
    /** Drops the laid out pages; all also drops the cached layout of every paragraph. */
    void invalidate(boolean all);

    /**
     * Takes no flag; dropping laid out pages is left to invalidate.
     */
    void repaint();
}
