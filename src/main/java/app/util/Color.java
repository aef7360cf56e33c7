// skeleton: generated from its uses
package app.util;

public class Color {
    public int getAlpha() { return 0; }
}
