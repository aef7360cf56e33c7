// skeleton: generated from its uses
package app.util;

public class Strings {
    public java.lang.String selectionLabel;

    public static boolean equal(java.lang.String p0, java.lang.String p1) { return false; }
    public static java.lang.String format(java.lang.String p0, java.lang.String p1) { return null; }
    public static java.lang.String format(java.lang.String p0, java.lang.String p1, java.lang.String p2) { return null; }
    public static boolean hasText(java.lang.String p0) { return false; }
}
