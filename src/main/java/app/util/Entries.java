/* Plain stand-in: first-commit code (SeriesEffect) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.util;

public class Entries {
    public boolean containsKey(java.lang.String p0) { return false; }
}
