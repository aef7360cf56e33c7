/* Plain stand-in: first-commit code (WordDocumentLoader) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package core;

public class Iterable3 {
    public int size;

    public Object keyAt(int p0) { return null; }
    public Object valueAt(int p0) { return null; }
}
