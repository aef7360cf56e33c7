// skeleton: generated from its uses
package app.util;

public class ViewBindingRegistry {
    public static void putPair(int p0, java.util.HashMap p1, java.lang.String p2, int p3, java.lang.String p4) {}
}
