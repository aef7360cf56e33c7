/** Reads Word binary border structures (MS-DOC Brc80, Brc and the old two-byte form). */
package document;

public class BorderReader {
    /** Brc80: line width, type, colour index, then space (5 bits), shadow and frame flags. */
    public static Border readBorder(app.util.ByteSink in, Object unused) {
        Border border = new Border();
        // Masking with 0xFF reads bytes above 127 as unsigned values.
        border.lineWidth = in.readByte() & 0xFF;
        border.lineStyle = in.readByte() & 0xFF;
        border.colorIndex = in.readByte() & 0xFF;
        int flags = in.readByte() & 0xFF;
        // The low five bits are the space and bit 0x20 the shadow. Higher bits are not kept.
        border.space = flags & 0x1F;
        border.shadow = (flags & 0x20) != 0;
        return border;
    }

    /** Brc: a 4-byte colour, then width, type and the space and flags word. */
    public static Border readBorderExtended(app.util.ByteSink in, Object unused) {
        Border border = new Border();
        // Only the low 24 bits of the colour word are kept.
        border.color = new util.Color(0xFF, in.readInt() & 0xFFFFFF);
        border.lineWidth = in.readByte() & 0xFF;
        border.lineStyle = in.readByte() & 0xFF;
        int flags = in.readShort() & 0xFFFF;
        border.space = flags & 0x1F;
        border.shadow = (flags & 0x20) != 0;
        return border;
    }

    /** The old form: width (3 bits), type (2), shadow (1), colour index (5), space (5). */
    public static Border readBorderOld(app.util.ByteSink in, Object unused) {
        int value = in.readShort() & 0xFFFF;
        Border border = new Border();
        // Example: 0x0829 gives width 1, style 1, shadow set, colour index 0 and space 1.
        border.lineWidth = value & 0x7;
        border.lineStyle = (value >> 3) & 0x3;
        border.shadow = (value & 0x20) != 0;
        border.colorIndex = (value >> 6) & 0x1F;
        border.space = (value >> 11) & 0x1F;
        return border;
    }
}
