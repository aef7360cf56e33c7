/* Plain stand-in: first-commit code (AttributeCollection, AttributeSet, SeriesReader, StyleImporter) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class Attributes {
    public java.util.ArrayList items;

    public Object find(java.lang.String p0) { return null; }
    public Object get(int p0) { return null; }
    public int getType() { return 0; }
    public int indexOf(java.lang.String p0) { return 0; }
    public void put(java.lang.String p0, Object p1) {}
    public void set(Object p0, Object p1) {}
}
