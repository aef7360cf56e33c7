/** A gradient's end colour, ARGB. */
package app.util;

public class EndColor {
    public int argb;

    public int getAlpha() {
        // The unsigned shift keeps alpha in 0 to 255, so 0x80FF0000 gives 128.
        return argb >>> 24;
    }
}
