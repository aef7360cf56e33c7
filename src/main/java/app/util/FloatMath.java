// skeleton: generated from its uses
package app.util;

public class FloatMath {
    public static boolean isZero(Object p0) { return false; }
    public static boolean nearlyEqual(int p0, int p1) { return false; }
}
