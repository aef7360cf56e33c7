/* Plain stand-in: first-commit code (other stand-ins) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.nativead;

public class Callback {
    /**
     * apply ignores the array it receives and returns at once.
     */
    public void apply(android.util.SparseArray p0) {}
}
