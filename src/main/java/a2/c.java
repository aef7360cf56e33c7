// skeleton: generated from its uses
package a2;

public class c {
    public static Object n;
    public static Object o;

    public c() { }
    public c(Object p0, int p1) { }

}
