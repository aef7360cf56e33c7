package document;

public class DocumentUtil {
    /** 1 when the row fits, 3 when it must move whole to the next page, 5 when it is split. */
    public static int computeSplit(RowPart row, int available, boolean strict) {
        // A row exactly as tall as the room left still counts as fitting.
        if (row.getHeight() <= available) {
            return 1;
        }
        // A strict split, or a row that cannot continue, moves whole and never splits.
        return strict || !row.canContinue() ? 3 : 5;
    }
    /** The text entity a block sits in, going up through its parents; null when there is none. */
    public static TextEntity findTextEntity(BlockEntity block) {
        LayoutEntity entity = block;
        // The walk climbs only through ChildEntity parents; any other entity that is not text ends
        // it with null.
        while (entity != null && !(entity instanceof TextEntity)) {
            entity = entity instanceof ChildEntity ? ((ChildEntity) entity).parent : null;
        }
        return (TextEntity) entity;
    }
    /** A header row may not split; other rows may, with no limit of their own. */
    public static RowSplitInfo getSplitInfo(RowPart row) {
        RowSplitInfo info = new RowSplitInfo();
        info.blocked = row.isHeader();
        // MAX_VALUE stands for no limit of the row's own.
        info.limit = Integer.MAX_VALUE;
        return info;
    }
    /** Footnote and endnote nodes (node type 20). */
    public static boolean isNoteKind(Object kind) {
        // Any Number kind matches by its int value, so an Integer 20 and a Long 20 both count; a
        // non-number never does.
        return kind instanceof Number && ((Number) kind).intValue() == 20;
    }
    /** Shd80: foreground colour index (5 bits), background (5 bits), pattern (6 bits). */
    public static Shading readShading(Shading shading, app.util.ByteSink in) {
        // Fills the given shading in place when there is one, else a new one.
        Shading result = shading != null ? shading : new Shading();
        // Masked to 16 bits so the shift for the pattern pulls in no sign bits. For example,
        // 0x0421 gives foreground 1, background 1, pattern 1.
        int value = in.readShort() & 0xFFFF;
        result.foreground = value & 0x1F;
        result.background = (value >> 5) & 0x1F;
        result.pattern = value >> 10;
        return result;
    }
    /** Shd: foreground and background colours (COLORREF), then the pattern. */
    public static Object readShadingEx(Shading shading, app.util.ByteSink in) {
        Shading result = shading != null ? shading : new Shading();
        // The colour reference carries no alpha, so each colour is made fully opaque.
        result.foreground = ColorUtil.fromArgb(0xFF000000 | colorRefToRgb(in.readInt()));
        result.background = ColorUtil.fromArgb(0xFF000000 | colorRefToRgb(in.readInt()));
        result.pattern = in.readShort() & 0xFFFF;
        return result;
    }
    /** COLORREF (red in the low byte) to RGB (blue in the low byte). */
    private static int colorRefToRgb(int ref) {
        // Swaps red and blue and drops the high byte: 0x00332211 gives 0x112233.
        return ((ref & 0xFF) << 16) | (ref & 0xFF00) | ((ref >> 16) & 0xFF);
    }
    /** An RTF picture group with the image bytes as hex. */
    public static void writePictureShape(RtfContext context, PictureShape picture) {
        RtfBuilder rtf = context.rtf;
        rtf.startGroup();
        rtf.writeControlWord("pict");
        ImageData image = picture.getImageData();
        // Embedded bytes win over linked ones; with no image the pict group is still written, but
        // empty.
        byte[] data = image == null ? null : image.blob != null ? image.blob.toByteArray() : image.getLinkedBytes();
        if (data != null) {
                rtf.writeText(app.util.StringUtil2.toHex(data.length, data, 0, false));
        }
        rtf.endGroup();
    }
}
