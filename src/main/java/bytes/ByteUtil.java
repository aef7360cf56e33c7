package bytes;

import java.nio.charset.StandardCharsets;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

/** Byte array helpers; the packing is BouncyCastle's. */
public class ByteUtil {
    /** A copy of the byte array, or null for null. */
    public static byte[] copyOf(Object bytes) {
        return bytes == null ? null : ((byte[]) bytes).clone();
    }

    /** The little-endian 16-bit value at offset. */
    public static short readInt16(int offset, byte[] bytes) {
        return Pack.littleEndianToShort(bytes, offset);
    }

    /** The little-endian 32-bit value at offset. */
    public static int readInt32(int offset, byte[] bytes) {
        return Pack.littleEndianToInt(bytes, offset);
    }

    /** Writes value big-endian at offset. */
    public static void putInt(int value, int offset, byte[] target) {
        Pack.intToBigEndian(value, target, offset);
    }

    /** Copies all of source into target from offset on. */
    public static void copyInto(byte[] target, int offset, byte[] source) {
        System.arraycopy(source, 0, target, offset, source.length);
    }

    /** Whether the first length bytes of both arrays are equal, compared in constant time. */
    public static boolean regionEquals(byte[] a, int length, byte[] b) {
        return Arrays.constantTimeAreEqual(length, a, 0, b, 0);
    }

    /** The text as UTF-16LE bytes. */
    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_16LE);
    }
}
