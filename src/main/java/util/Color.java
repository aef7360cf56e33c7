/** An ARGB colour. */
package util;

public class Color {
    public int argb;

    public Color() { }

    public Color(Object alpha, Object rgb) {
        // Alpha 0x80 with rgb 0x123456 gives 0x80123456; higher bits of either are dropped.
        this.argb = (((Number) alpha).intValue() & 0xFF) << 24 | (((Number) rgb).intValue() & 0xFFFFFF);
    }

    public int getAlpha() {
        // Unsigned shift keeps 0–255.
        return argb >>> 24;
    }
}
