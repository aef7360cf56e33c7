/* Plain stand-in: first-commit code (BookmarkField, BorderSpecList, DocumentBuilder, DocumentController) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class StringUtil2 {
    public static int codePointAt(int p0, java.lang.String p1) { return 0; }
    public static java.lang.String format(java.lang.String p0, java.lang.Object[] p1) { return null; }
    public static boolean isEmpty(java.lang.String p0) { return false; }
    public static boolean isNotBlank(java.lang.String p0) { return false; }
    public static boolean isNotEmpty(java.lang.String p0) { return false; }
    public static byte[] toByteArray(document.ByteStream p0) { return null; }
}
