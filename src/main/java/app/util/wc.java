// skeleton: generated from its uses
package app.util;

public class wc {
    public static Object k(java.io.IOException p0, java.lang.StringBuilder p1) { return null; }
}
