package document;

import app.util.BinaryStream;
import util.BinaryWriter;

/** Writes records to a stream; and the counted strings and font records of the binary format. */
public class RecordWriter {
    public BinaryStream stream;

    public RecordWriter(BinaryStream stream) {
        this.stream = stream;
    }

    public void writeInt(int value) {
        stream.writeInt(value);
    }

    /**
     * A counted string (Xstz) of at most maxLength characters: its length in two bytes (wideLength) or one,
     * the UTF-16 characters, then a zero character when terminated.
     */
    public static void writeXstz(String text, int maxLength, BinaryWriter writer, boolean wideLength, boolean terminated) {
        // Null is written as empty, and longer text is cut to maxLength.
        String value = text == null ? "" : text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (wideLength) {
            // The length counts UTF-16 units, and the terminator is not included.
            writer.writeShort((short) value.length());
        } else {
            writer.writeByte((byte) value.length());
        }
        for (int i = 0; i < value.length(); i++) {
            // Each character is two bytes, in the writer's byte order.
            writer.writeShort((short) value.charAt(i));
        }
        if (terminated) {
            writer.writeShort((short) 0);
        }
    }

    /**
     * The font table (SttbfFfn) of the fonts: per font its pitch, TrueType flag and family, weight, charset,
     * the place of its alternate name, panose and signature, then its name and alternate name.
     */
    public static void writeFontInfo(Fib fib, BinaryWriter writer, FontInfoCollection fonts) {
        FcLcb block = fib.fcLcb.fontTable;
        // The offset is taken before the count, so the length below covers the whole table.
        block.offset = writer.buffer.position();
        writer.writeShort((short) fonts.items.size());
        writer.writeShort((short) 0);
        for (Object item : fonts.items) {
            FontInfo font = (FontInfo) item;
            boolean hasAlternate = font.altName != null && !font.altName.isEmpty();
            // Both names are zero-terminated, and the alternate name is written only when it is
            // not empty.
            String names = font.name + "\0" + (hasAlternate ? font.altName + "\0" : "");
            // Size of the record after this byte: 39 fixed bytes plus 2 per name character.
            // "Arial" with no alternate gives 51.
            writer.writeByte((byte) (39 + names.length() * 2));
            // Pitch goes in bits 0 and 1, TrueType in bit 2, and family in bits 4 to 6.
            writer.writeByte((byte) (font.pitch & 3 | (font.trueType ? 4 : 0) | (font.family & 7) << 4));
            // A weight of 0 is written as 400.
            writer.writeShort((short) (font.weight == 0 ? 400 : font.weight));
            writer.writeByte((byte) font.getCharsetValue());
            // The alternate name starts one character past the name's terminator: "Arial" gives 6.
            // It is 0 when there is none.
            writer.writeByte((byte) (hasAlternate ? font.name.length() + 1 : 0));
            // copyOf pads with zeros or cuts to 10 bytes, so a missing panose is written as 10
            // zero bytes.
            writer.writeBytes(java.util.Arrays.copyOf(font.panose == null ? new byte[0] : font.panose, 10));
            writer.writeBytes(java.util.Arrays.copyOf(font.signature == null ? new byte[0] : font.signature, 24));
            for (int i = 0; i < names.length(); i++) {
                writer.writeShort((short) names.charAt(i));
            }
        }
        block.length = writer.buffer.position() - block.offset;
    }
}
