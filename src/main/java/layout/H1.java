// skeleton: generated from its uses
package layout;

public class H1 {
    public static boolean e() { return false; }
    public static void f(boolean p0, int p1, int p2, int p3, float p4) {}
    public static void h(int p0, float p1, int p2) {}
}
