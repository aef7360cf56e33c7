/* Plain stand-in: first-commit code (other stand-ins) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class Definition {
    public int listId;

    public boolean isEqual(document.Definition p0, app.util.ComparisonContext p1) { return false; }
}
