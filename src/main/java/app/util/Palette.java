/** A palette of colors by index, as ARGB values; VALUES holds the 16 standard colors. */
package app.util;

public class Palette {
    public static final int[] VALUES = {0xFF000000, 0xFF800000, 0xFF008000, 0xFF808000, 0xFF000080, 0xFF800080,
            0xFF008080, 0xFFC0C0C0, 0xFF808080, 0xFFFF0000, 0xFF00FF00, 0xFFFFFF00, 0xFF0000FF, 0xFFFF00FF,
            0xFF00FFFF, 0xFFFFFFFF};
    public final int[] colors;

    public Palette(int[] colors) {
        // The array is kept, not copied; later changes to it show in this palette.
        this.colors = colors;
    }
}
