/* Plain stand-in: first-commit code (BuildState, DocxExporter, ImageFormWriter, ListCollection) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class IntSparseMap {
    public IntSparseMap() { }
    public IntSparseMap(int p0) { }

    public void put(int p0, int p1, boolean p2) {}
}
