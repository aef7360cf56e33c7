/** A gradient's start colour, ARGB. */
package app.util;

public class StartColor {
    public int argb;

    public int getAlpha() {
        // Unsigned shift gives 0..255; a signed shift would make alpha above 127 negative.
        return argb >>> 24;
    }
}
