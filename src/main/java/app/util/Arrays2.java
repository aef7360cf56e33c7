// skeleton: generated from its uses
package app.util;

public class Arrays2 {
    public static boolean areEqual(byte[] p0, byte[] p1) { return false; }
}
