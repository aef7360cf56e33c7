/** Converts sizes in a metafile unit to pixels at a resolution. */
package app.util;

public class ScaleFunction {
    public float dpi = 96.0F;

    /** Units: 0 world, 1 display and 2 pixel pass as they are; 3 point, 4 inch, 5 document (1/300 inch), 6 millimetre. */
    public double convert(float value, int unit) {
        switch (unit) {
            case 3:
                // 72 points to the inch: at 96 dpi, 72 points give 96 pixels.
                return value * dpi / 72.0;
            case 4:
                return value * dpi;
            case 5:
                return value * dpi / 300.0;
            case 6:
                // 25.4 millimetres to the inch, so 25.4 mm gives dpi pixels.
                return value * dpi / 25.4;
            default:
                return value;
        }
    }
}
