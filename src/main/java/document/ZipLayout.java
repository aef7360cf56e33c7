package document;

/**
 * The record list of a Palm database holding an e-book ("BOOKMOBI"): where each record starts.
 * A KF8 book has a "BOUNDARY" record before its KF8 part.
 */
public class ZipLayout {
    public final boolean valid;
    public final int[] offsets;

    public ZipLayout(ByteSourceReader reader) {
        byte[] data = reader.buffer.data;
        // The type and creator sit at bytes 60 to 67; the header with the count is 78 bytes.
        valid = data.length >= 78 && "BOOKMOBI".equals(new String(data, 60, 8, java.nio.charset.StandardCharsets.ISO_8859_1));
        // The record count is big-endian in bytes 76 and 77: 0x01 0x2C gives 300.
        int count = valid ? (data[76] & 0xFF) << 8 | data[77] & 0xFF : 0;
        // Capped by the 8-byte entries the data can hold, so an overlarge count never reads past
        // the end.
        offsets = new int[Math.max(0, Math.min(count, (data.length - 78) / 8))];
        for (int i = 0; i < offsets.length; i++) {
            int at = 78 + i * 8;
            // An entry's first 4 bytes are the record's big-endian offset; 2^31 or more comes out
            // negative.
            offsets[i] = (data[at] & 0xFF) << 24 | (data[at + 1] & 0xFF) << 16 | (data[at + 2] & 0xFF) << 8 | data[at + 3] & 0xFF;
        }
    }

    public boolean isValidIndex(int index) {
        return index >= 0 && index < offsets.length;
    }

    /** True when the record at the index is the "BOUNDARY" record. */
    public boolean check(ByteSourceReader reader, int index) {
        byte[] data = reader.buffer.data;
        // The index must pass isValidIndex, else this throws ArrayIndexOutOfBoundsException.
        int at = offsets[index];
        // Negative or too-large offsets give false rather than an exception.
        return at >= 0 && at + 8 <= data.length
                && "BOUNDARY".equals(new String(data, at, 8, java.nio.charset.StandardCharsets.ISO_8859_1));
    }
}
