/** Brush colours: the empty brush is transparent. */
package app.util;

public class Brushes {
    public static long empty() {
        // Zero packs every channel and alpha as zero: fully transparent.
        return 0L;
    }
}
