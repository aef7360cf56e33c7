package document;

/**
 * A list level of a list: whether the list overrides the level of its definition, and the level
 * whose formatting then applies instead of the definition's.
 */
public class LevelStyle {
    public final int listId;
    public final int number;
    public final GridCell level;
    public boolean overridden;

    public LevelStyle(int listId, int level) {
        this.listId = listId;
        this.number = level;
        // number and level hold the same index; the cell is made with null as its first argument.
        this.level = new GridCell(null, level);
    }
}
