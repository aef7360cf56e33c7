package app.util;

import org.bouncycastle.util.Pack;

/** Reads numbers from byte arrays. */
public final class ByteConverter {
    private ByteConverter() {
    }

    /** The little-endian int at offset. */
    public static int toInt(int offset, byte[] bytes) {
        // Needs four bytes from offset on; fewer throw ArrayIndexOutOfBoundsException.
        return Pack.littleEndianToInt(bytes, offset);
    }
}
