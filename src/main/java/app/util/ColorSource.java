/** A colour as ARGB, with a luminance change in thousandths of a percent (modulation and offset). */
package app.util;

public class ColorSource {
    public long color;
    /**
     * 100000 is 100 percent: no change unless set.
     */
    public int lumMod = 100000;
    public int lumOff;

    public ColorSource() {
    }

    public ColorSource(int lumMod, int lumOff) {
        this.lumMod = lumMod;
        this.lumOff = lumOff;
    }

    /** The colour with the luminance change applied to each channel. */
    public long getColor() {
        // Alpha is kept as it is.
        long result = color & 0xFF000000L;
        for (int shift = 0; shift < 24; shift += 8) {
            // Worked example: lumMod 75000 and lumOff 25000 turn channel 200 into 150 + 63 = 213.
            // Integer division drops fractions.
            long channel = (color >> shift & 0xFF) * lumMod / 100000 + 255L * lumOff / 100000;
            // Clamped to 0 to 255 so no channel spills into its neighbour.
            result |= Math.max(0, Math.min(255, channel)) << shift;
        }
        return result;
    }
}
