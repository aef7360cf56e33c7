// skeleton: generated from its uses
package document;

public class Attrs {
    public static Object get(document.RunAttrs p0, int p1) { return null; }
    public static boolean getBool(document.RunAttrs p0, int p1) { return false; }
}
