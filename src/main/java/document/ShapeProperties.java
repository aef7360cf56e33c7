package document;

import app.util.ObjectDataReader;

/**
 * Reads a form field's binary data (FFData) into the keys InstructionParser fills from ffData:
 * 21000 type (0 text, 1 check box, 2 drop-down), 21001 default, 21002 maximum length, 21003 name,
 * 21004 format, 21005 help, 21006 status, 21007 entry macro, 21008 exit macro, 21009 entries, 21015 result.
 */
public final class ShapeProperties {
    /** Reads the data of a field of the kind (193 for form fields); other kinds are left unread. */
    public static void parse(ObjectDataReader reader, int kind, PropertyBag data) {
        // Other kinds return before any read, leaving the reader where it was.
        if (kind != 193) {
            return;
        }
        // Skips a 32-bit value ahead of the flag bits.
        reader.readInt32();
        int bits = reader.readUInt16();
        // The low two bits give the type and the next five the result; for example, bits 0x0D give
        // type 1 and result 3.
        int type = bits & 3;
        data.setProperty(21000, type);
        // The shift binds tighter than &, so this reads (bits >> 2) & 0x1F.
        data.setProperty(21015, bits >> 2 & 0x1F);
        data.setProperty(21002, reader.readUInt16());
        // Skips a 16-bit value that comes before the name.
        reader.readUInt16();
        data.setProperty(21003, reader.readXstz());
        // Text fields have a string default; check boxes and drop-downs have a number.
        if (type == 0) {
            data.setProperty(21001, reader.readXstz());
        } else {
            data.setProperty(21001, reader.readUInt16());
        }
        data.setProperty(21004, reader.readXstz());
        data.setProperty(21005, reader.readXstz());
        data.setProperty(21006, reader.readXstz());
        data.setProperty(21007, reader.readXstz());
        data.setProperty(21008, reader.readXstz());
        // Only drop-downs carry the entry list, after three 16-bit values, the middle one being
        // the count.
        if (type == 2) {
            reader.readUInt16();
            int count = reader.readUInt16();
            reader.readUInt16();
            StringBuilder entries = new StringBuilder();
            for (int i = 0; i < count; i++) {
                // Entries are joined by newlines with none before the first, so a count of 0 gives
                // an empty string.
                entries.append(i > 0 ? "\n" : "").append(reader.readXst());
            }
            data.setProperty(21009, entries.toString());
        }
    }
}
