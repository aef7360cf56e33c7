package app.util;

import java.io.EOFException;

/** Reads big-endian values, or little-endian ones once littleEndian is set, as JPEG and EXIF data hold them; the end of data throws EOFException. */
public class ExifReader extends BinaryReader {
    public boolean littleEndian;

    public ExifReader(ByteSource2 stream) {
        super(stream, 0);
    }

    @Override
    public byte[] readBytes(int count) {
        byte[] bytes = new byte[count];
        if (stream.read(bytes, 0, count) < count) {
            // The checked EOFException is thrown without being declared, so readBytes can keep its
            // signature.
            throw ExifReader.<RuntimeException>sneaky(new EOFException());
        }
        return bytes;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        throw (T) e;
    }

    public short readShort() {
        byte[] b = readBytes(2);
        // Both bytes are masked so a high byte does not sign-extend into the other.
        return (short) (littleEndian ? (b[0] & 0xFF) | (b[1] & 0xFF) << 8 : (b[0] & 0xFF) << 8 | (b[1] & 0xFF));
    }

    @Override
    public int readInt() {
        int first = readShort() & 0xFFFF;
        int second = readShort() & 0xFFFF;
        // Big-endian bytes 00 00 00 08 give 8; little-endian 08 00 00 00 also give 8.
        return littleEndian ? first | second << 16 : first << 16 | second;
    }
}
