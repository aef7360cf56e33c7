package document;

/** A layout of one paragraph (section): its source, the index of the pending layout (-1 for none), and a lock. */
public class LayoutTask {
    public LayoutSource source;
    public SectionDefinition section;
    /**
     * Starts at -1, so a new task has no pending layout.
     */
    public int index = -1;
    public boolean locked;
}
