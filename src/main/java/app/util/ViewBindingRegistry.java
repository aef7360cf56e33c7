/* Plain stand-in: first-commit code (LayoutIds) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.util;

public class ViewBindingRegistry {
    public static void putPair(int p0, java.util.HashMap p1, java.lang.String p2, int p3, java.lang.String p4) {}
}
