package app.util;

/** The TIFF header and first directory of an EXIF block, read for the image orientation (tag 0x112; 0 when absent). */
public class ExifHeader {
    public short orientation;

    /** Reads from the reader placed just after the "Exif" signature and its two padding bytes. */
    public ExifHeader(ExifReader reader) {
        // The caller's byte order is saved and restored at the end, so reading goes on as before.
        boolean order = reader.littleEndian;
        long start = reader.stream.position();
        // "II" means little-endian; any other mark is read as big-endian.
        reader.littleEndian = reader.readBytes(2)[0] == 'I';
        // The marker after the byte order is skipped.
        reader.readShort();
        // The directory offset counts from the header start and is read as unsigned.
        reader.stream.seek(start + (reader.readInt() & 0xFFFFFFFFL));
        for (int count = reader.readShort() & 0xFFFF; count > 0; count--) {
            int tag = reader.readShort() & 0xFFFF;
            // The entry's type and count are skipped.
            reader.readShort();
            reader.readInt();
            if (tag == 0x112) {
                // The value comes from the first two bytes of the value field.
                orientation = reader.readShort();
                // The loop stops at the tag, mid-entry. With no tag, orientation stays 0.
                break;
            }
            // For any other tag, its value field is skipped.
            reader.readInt();
        }
        reader.littleEndian = order;
    }
}
