package document;

/** The note areas of a page item, linked from first. */
public class Decorations {
    /**
     * Null when the item has no note areas.
     */
    public Decoration first;
}
