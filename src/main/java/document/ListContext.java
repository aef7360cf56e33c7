/** An open list while HTML lists are converted: its definition, level format and counters, inside its parent list. */
package document;

public class ListContext {
    public ListConverter owner;
    public ListContext parent;
    public ListDefinition definition;
    public LevelFormat format;
    public CounterSet counters;
    /** -1 until the list has started numbering. */
    public int startIndex = -1;
    /**
     * Starts at -1 like startIndex, outside any valid level index.
     */
    public int levelIndex = -1;
}
