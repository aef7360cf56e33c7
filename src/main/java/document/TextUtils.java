// skeleton: generated from its uses
package document;

public class TextUtils {
    public static Object escapeChars;

    public static java.lang.String escape(java.lang.String p0, Object p1) { return null; }
    public static boolean inRange(int p0, Object p1) { return false; }
    public static document.Unescape unescape(java.lang.String p0) { return null; }
}
