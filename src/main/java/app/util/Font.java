// skeleton: generated from its uses
package app.util;

public class Font {
    public static Object round(float p0, int p1) { return null; }
}
