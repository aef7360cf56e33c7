package document;

/** The int map of app.util, as the document code names it. */
public class IntSparseMap extends app.util.IntSparseMap {
    public IntSparseMap() { }

    public IntSparseMap(int capacity) {
        // The capacity goes to the app.util map unchanged.
        super(capacity);
    }
}
