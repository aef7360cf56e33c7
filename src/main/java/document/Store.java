/* Plain stand-in: first-commit code (VmlImporter) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class Store {
    public document.ModelRef fallback;

    public Object get(int p0) { return null; }
}
