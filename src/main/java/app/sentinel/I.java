/* Plain stand-in: first-commit code (NullSentinel) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.sentinel;

public class I {

    public static class a_2 {
        public a_2() { }
        public a_2(java.lang.String p0, int p1) { }

    }
}
