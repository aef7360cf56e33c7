/*
 * Holds one cell part's state: a split state made on demand, collapsed and empty flags, its first
 * child and the next part.
 */
package document;

public class CellPart {
    public SplitState splitState;
    public boolean collapsed;
    public boolean empty;
    public Object firstChild;
    public Object next;

    public Object getNext() { return next; }
    /** The cell's split state, made on first use when asked. */
    public SplitState getSplitState(boolean create) {
        // With create false, a missing state gives null. Once made, the same SplitState is
        // returned on every later call.
        if (splitState == null && create) {
            splitState = new SplitState(0);
        }
        return splitState;
    }
    public boolean isCollapsed() { return collapsed; }
    public boolean isEmpty() { return empty; }
}
