/** A property set of a property set stream: its format id and its properties, stored with code page 1200. */
package util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class PropertySection {
    public static final Guid SUMMARY_INFORMATION = new Guid("F29F85E0-4FF9-1068-AB91-08002B27B3D9");
    public static final Guid DOC_SUMMARY_INFORMATION = new Guid("D5CDD502-2E9C-101B-9397-08002B2CF9AE");
    public static final Guid USER_DEFINED_PROPERTIES = new Guid("D5CDD505-2E9C-101B-9397-08002B2CF9AE");
    public final Guid formatId;
    public final Container properties;

    public PropertySection(Guid formatId, int capacity) {
        this.formatId = formatId;
        properties = new Container(capacity);
    }

    /** The set: its size, the count, ids with offsets, then the code page, the names (when any) and the values. */
    public byte[] toBytes() {
        ByteArrayOutputStream values = new ByteArrayOutputStream();
        ByteArrayOutputStream names = new ByteArrayOutputStream();
        // Names are gathered first because whether any exist decides if the set carries a
        // dictionary entry, and that shifts every offset.
        int named = 0;
        for (Object item : properties.items) {
            Property property = (Property) item;
            if (property.name != null) {
                named++;
                putInt(names, property.id);
                putText(names, property.name, false);
            }
        }
        // There is one entry per property, one for the code page, and one for the name dictionary
        // when any name is set. With three properties of which one is named, count is 5 and the
        // values start at 8 + 5 * 8 = 48, after the size, the count and the id/offset pairs.
        int count = properties.items.size() + 1 + (named > 0 ? 1 : 0);
        int offset = 8 + count * 8;
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        // Property id 1 points at the code page, which is always the first value and so sits at
        // offset itself.
        putInt(header, 1);
        putInt(header, offset);
        putInt(values, 2);
        putInt(values, 1200);
        if (named > 0) {
            // Property id 0 points at the dictionary: the name count, then each id with its name
            // sized in characters.
            putInt(header, 0);
            putInt(header, offset + values.size());
            putInt(values, named);
            values.write(names.toByteArray(), 0, names.size());
        }
        for (Object item : properties.items) {
            Property property = (Property) item;
            putInt(header, property.id);
            // Each offset is taken before its value is written, so it is measured from the start
            // of the set.
            putInt(header, offset + values.size());
            putValue(values, property.value);
        }
        ByteArrayOutputStream set = new ByteArrayOutputStream();
        // The leading size is the whole set's length in bytes, because offset already covers the
        // size, the count and the header.
        putInt(set, offset + values.size());
        putInt(set, count);
        set.write(header.toByteArray(), 0, header.size());
        set.write(values.toByteArray(), 0, values.size());
        return set.toByteArray();
    }

    /** A typed value: text (VT_LPSTR in UTF-16), int, flag, double, date (FILETIME) or bytes (VT_BLOB). */
    private static void putValue(ByteArrayOutputStream out, Object value) {
        if (value instanceof Integer) {
            putInt(out, 3);
            putInt(out, (Integer) value);
        } else if (value instanceof Boolean) {
            putInt(out, 11);
            // True is stored as 0xFFFF and false as 0, each in a 4-byte field.
            putInt(out, (Boolean) value ? 0xFFFF : 0);
        } else if (value instanceof Double) {
            putInt(out, 5);
            long bits = Double.doubleToLongBits((Double) value);
            // Low 32 bits go first, then high, so the 8 bytes come out little-endian.
            putInt(out, (int) bits);
            putInt(out, (int) (bits >>> 32));
        } else if (value instanceof DateTime) {
            putInt(out, 64);
            long ticks = ((DateTime) value).ticks;
            // A zero tick count is written as 0 instead of being shifted.
            long fileTime = ticks == 0 ? 0 : ticks - 504911232000000000L;
            putInt(out, (int) fileTime);
            putInt(out, (int) (fileTime >>> 32));
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            putInt(out, 65);
            putInt(out, bytes.length);
            out.write(bytes, 0, bytes.length);
            pad(out);
        } else {
            putInt(out, 30);
            // Any other value, null included, is written as text; null becomes "".
            putText(out, value == null ? "" : value.toString(), true);
        }
    }

    /** UTF-16 text with a terminating zero, after its size (in bytes, else in characters); padded to 4 bytes. */
    private static void putText(ByteArrayOutputStream out, String text, boolean sizeInBytes) {
        byte[] bytes = (text + "\0").getBytes(StandardCharsets.UTF_16LE);
        // "ab" becomes 6 bytes with its terminator, so the size is 6 in bytes or 3 in characters.
        putInt(out, sizeInBytes ? bytes.length : bytes.length / 2);
        out.write(bytes, 0, bytes.length);
        pad(out);
    }

    private static void pad(ByteArrayOutputStream out) {
        // Pads by the stream's total length rather than the field's, so each field ends on a
        // 4-byte boundary of its stream.
        while (out.size() % 4 != 0) {
            out.write(0);
        }
    }

    static void putInt(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) {
            // write keeps the low 8 bits of each shifted value, so bytes go out lowest first:
            // 0x00020006 becomes 06 00 02 00.
            out.write(value >>> 8 * i);
        }
    }

    /** The id as stored: the first three fields little-endian, the rest as written. */
    static byte[] guidBytes(Guid guid) {
        java.util.UUID uuid = guid.getValue();
        java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        long high = uuid.getMostSignificantBits();
        // For example, "00112233-4455-6677-8899-AABBCCDDEEFF" is stored as 33 22 11 00 55 44 77 66
        // then 88 99 AA BB CC DD EE FF.
        bytes.putInt((int) (high >>> 32)).putShort((short) (high >>> 16)).putShort((short) high);
        bytes.order(java.nio.ByteOrder.BIG_ENDIAN).putLong(uuid.getLeastSignificantBits());
        return bytes.array();
    }
}
