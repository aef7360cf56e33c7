/** Values kept by int key, in key order, for the code of this package. */
package document;

public class IntSet extends app.util.IntSet {
    public IntSet() { }

    public IntSet(int capacity) {
        // The capacity goes to the app.util set unchanged.
        super(capacity);
    }
}
