// skeleton: generated from its uses
package app.view;

public class StringFormatter {
    public static Object append(java.lang.StringBuilder p0, java.lang.String p1, java.lang.String p2) { return null; }
    public static java.lang.String build(java.lang.StringBuilder p0, Object p1, java.lang.String p2) { return null; }
    public static java.lang.String concat(java.lang.String p0, java.lang.String p1, java.lang.String p2) { return null; }
    public static java.lang.String format(int p0, java.lang.String p1) { return null; }
    public static java.lang.String join(Object p0, java.lang.String p1, java.lang.String p2) { return null; }
}
