/* Plain stand-in: first-commit code (AnchorLayout, BarRenderer, ChartElement, ContextStack) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.util;

public class Map {
    public boolean containsKey(Object p0) { return false; }
    public int size() { return 0; }
}
