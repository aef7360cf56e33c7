/** How the items of one list level are numbered; a nested list with a definition of its own derives the next level. */
package document;

public class LevelFormat {
    public final LevelFormat parent;
    public final ListDefinition definition;
    /** 0 for the outermost list. */
    public final int level;

    public LevelFormat(LevelFormat parent, ListDefinition definition) {
        this.parent = parent;
        this.definition = definition;
        // For example, the outermost list is 0, a list nested in it 1, and the next 2.
        this.level = parent != null ? parent.level + 1 : 0;
    }

    /**
     * This format is left unchanged; the new one points back to it as parent.
     */
    public LevelFormat derive(ListDefinition definition) {
        return new LevelFormat(this, definition);
    }
}
