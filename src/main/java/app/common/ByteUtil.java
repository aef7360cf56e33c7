package app.common;

import org.bouncycastle.util.Pack;

/** Byte array writes, handed on to BouncyCastle where it has them. */
public final class ByteUtil {
    private ByteUtil() {
    }

    /** Writes value big-endian into bytes at offset. */
    public static void putInt(int value, int offset, byte[] bytes) {
        // The most significant byte comes first: 0x01020304 becomes 01 02 03 04 from offset on.
        Pack.intToBigEndian(value, bytes, offset);
    }

    /** Copies all of source into target at offset. */
    public static void copyInto(byte[] target, int offset, byte[] source) {
        // target must have room for all of source from offset on, or arraycopy throws.
        System.arraycopy(source, 0, target, offset, source.length);
    }
}
