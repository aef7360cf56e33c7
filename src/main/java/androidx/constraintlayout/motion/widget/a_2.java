// skeleton: generated from its uses
package androidx.constraintlayout.motion.widget;

public class a_2 {
    public static char a(int p0, java.lang.String p1) { return 0; }
    public static Object d(int p0, java.util.ArrayList p1) { return null; }
    public static java.lang.String i(int p0, java.lang.String p1, java.lang.String p2) { return null; }
    public static java.lang.String o(java.lang.StringBuilder p0, int p1) { return null; }
}
