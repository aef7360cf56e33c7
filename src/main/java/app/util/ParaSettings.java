/* Plain stand-in: first-commit code (TextElement) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.util;

public class ParaSettings {
    public Object[] values;

    public ParaSettings() { }

    public void add(java.lang.String p0, double p1, boolean p2) {}
    public int indexOf(java.lang.String p0) { return 0; }
}
