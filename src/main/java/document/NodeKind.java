// skeleton: generated from its uses
package document;

public class NodeKind {
    public static void fixWhitespace(document.Node2 p0, int p1, boolean p2) {}
    public static boolean isBoundary(document.Node2 p0, boolean p1) { return false; }
    public static boolean isIgnorable(int p0) { return false; }
    public static boolean matchesNode(document.Node2 p0, document.Node2 p1) { return false; }
    public static boolean needsWhitespaceFix(document.Node2 p0) { return false; }
    public static Object seekBackward(document.Node2 p0, boolean p1) { return null; }
    public static document.Node2 seekForward(document.Node2 p0, boolean p1) { return null; }
}
