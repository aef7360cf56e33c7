/* Plain stand-in: first-commit code (SeriesSection) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class DataPointProps {
    public document.DataPointProps parent;
    public document.Store store;

    public Object get(int p0) { return null; }
    public void set(int p0, int p1) {}
}
