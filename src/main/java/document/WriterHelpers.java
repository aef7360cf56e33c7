package document;

import java.util.ArrayList;
import util.BinaryWriter;

/** Pieces of the Word binary writer: picture fields, table property lists and the font table. */
public class WriterHelpers {
    /** INCLUDEPICTURE (field type 67) shows a picture. */
    public static boolean isPictureField(int fieldType) {
        // 67 is INCLUDEPICTURE in XmlHelper.FIELD_NAMES.
        return fieldType == 67;
    }

    public static boolean hasPictureData(FieldInfo info) {
        // The field's start node must be a FieldStart, or the cast throws.
        return info != null && ((FieldStart) info.start.node).fieldData != null;
    }

    /** The picture bytes the field keeps, after the picture header the caller wrote. */
    public static void writePictureData(BinaryWriter writer, FieldInfo info) {
        writer.writeBytes(((FieldStart) info.start.node).fieldData);
    }

    /** Writes the properties' values of the keys, given as pairs of key and sprm. */
    public static void writeProperties(TableProperties properties, TablePropWriter writer, int[] keys) {
        for (int i = 0; i < keys.length; i += 2) {
            // keys holds pairs, each key followed by its sprm; an odd length runs past the end and
            // throws.
            writer.writeValue(keys[i + 1], properties.getDirect(keys[i]));
        }
    }

    /** The font table (SttbfFfn): an entry per font in the order of their indexes, each its name after a header. */
    public static void writeFonts(FontProvider fonts, Fib fib, BinaryWriter table, BinaryWriter main) {
        FcLcb block = fib.fcLcb.fontTable;
        // The offset is recorded before writing and the length after, so the block covers exactly
        // this table.
        block.offset = table.buffer.position();
        ArrayList<String> names = fonts.names;
        // The entry count, then an extra-data size of 0.
        table.writeShort((short) names.size());
        table.writeShort((short) 0);
        for (String name : names) {
            // cbFfnM1, then prq/family, weight 400, charset, alternate name index, panose and signature left empty.
            table.writeByte((byte) (39 + 2 * (name.length() + 1)));
            // The header is 6 bytes plus the 34 empty ones, 40 in all; "Arial" with its terminator
            // adds 12 bytes, so the entry is 52 bytes and cbFfnM1 is 51.
            table.writeByte((byte) 0);
            table.writeShort((short) 400);
            table.writeByte((byte) 0);
            table.writeByte((byte) 0);
            table.writeBytes(new byte[34]);
            for (int i = 0; i < name.length(); i++) {
                // The name as UTF-16 code units.
                table.writeShort((short) name.charAt(i));
            }
            // This zero terminator is the "+ 1" counted in the length byte.
            table.writeShort((short) 0);
        }
        block.length = table.buffer.position() - block.offset;
    }
}
