/** Colours as OOXML hex text (RRGGBB, or AARRGGBB with alpha), "auto" for the automatic colour. */
package document;

public class ColorFormatter {
    public static String format(util.Color color, boolean withAlpha, boolean autoWhenEmpty) {
        if (color == null || autoWhenEmpty && color.argb == 0) {
            return "auto";
        }
        // Without alpha the top byte is masked off: 0x80FF0000 gives "FF0000". An argb of 0 may
        // already have become "auto".
        return withAlpha ? String.format("%08X", color.argb) : String.format("%06X", color.argb & 0xFFFFFF);
    }
}
