package document;

/**
 * The footnote and endnote separators: 0 to 2 the footnote separator, continuation separator and
 * continuation notice, 3 to 5 the same for endnotes. A story not set is null.
 */
public class SeparatorCollection {
    private final CompositeNode[] stories = new CompositeNode[6];

    /**
     * type must be 0 to 5; any other value throws ArrayIndexOutOfBoundsException.
     */
    public CompositeNode get(int type) {
        return stories[type];
    }

    public void set(int type, CompositeNode story) {
        stories[type] = story;
    }
}
