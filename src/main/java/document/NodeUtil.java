// skeleton: generated from its uses
package document;

public class NodeUtil {
    public static boolean canBreakBefore(document.ParagraphPart p0) { return false; }
    public static int getBreakMode(document.ParagraphPart p0) { return 0; }
    public static Object getIdentifier(Object p0, int p1) { return null; }
    public static boolean isKeptTogether(document.ParagraphPart p0, boolean p1) { return false; }
}
