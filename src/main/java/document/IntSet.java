/* Plain stand-in: first-commit code (BarRenderer, ContextStack, DocumentController, DocxExporter) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class IntSet {
    public IntSet() { }
    public IntSet(int p0) { }

    public void put(boolean p0, document.BytePair p1, int p2) {}
}
