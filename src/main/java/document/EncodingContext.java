package document;

import java.io.ByteArrayOutputStream;

/** The bytes of records as they are encoded, little-endian as in Office binary files. */
public class EncodingContext extends ByteArrayOutputStream {
    /** An 8-byte record header: version and instance, record type, body length. */
    public void writeHeader(int versionAndInstance, int type, int length) {
        writeShort(versionAndInstance);
        writeShort(type);
        writeShort(length);
        // The length is written as two little-endian shorts, giving 32 bits. For example, 0x12345
        // is written as 45 23 01 00.
        writeShort(length >>> 16);
    }

    public void writeShort(int value) {
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so 0x1234 is written as 34
        // 12.
        write(value);
        write(value >>> 8);
    }

    /** A new, empty encoder state for the source. */
    public static ContentEncoder createEncoder(EncoderSource source) {
        return new DefaultContentEncoder();
    }
}
