// skeleton: generated from its uses
package app.view;

public class SwitchResultCallback {
    public static java.util.Map table;
    public int timeout;

    public static Object buildKey(java.lang.String p0, int p1, Object p2, int p3, int p4, int p5) { return null; }
}
