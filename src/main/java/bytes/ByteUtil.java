package bytes;

/** Byte array helpers. */
public class ByteUtil {
    /** A copy of the byte array, or null for null. */
    public static byte[] copyOf(Object bytes) {
        return bytes == null ? null : ((byte[]) bytes).clone();
    }
}
