/* Plain stand-in: first-commit code (FrameTaskHolder, TextBlock) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class TextUtils {
    public static Object escapeChars;

    public static java.lang.String escape(java.lang.String p0, Object p1) { return null; }
    public static boolean inRange(int p0, Object p1) { return false; }
    public static document.Unescape unescape(java.lang.String p0) { return null; }
}
