// skeleton: generated from its uses
package I0;

public class h_2 {
    public static boolean a(Object p0, Object p1) { return false; }
    public static void b(java.util.Iterator p0, java.lang.String p1) {}
    public static void g(Object p0, java.lang.String p1) {}
    public static void k() {}
}
