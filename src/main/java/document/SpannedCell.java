package document;

/** A cell spanning several grid columns: the cell, the column it starts in and how many it spans. */
public class SpannedCell {
    public DeleteRunnable cell;
    public int column;
    /**
     * All fields start at 0 or null until set.
     */
    public int span;
}
