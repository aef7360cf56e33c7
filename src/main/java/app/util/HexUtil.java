/** Hex text of bytes. */
package app.util;

public class HexUtil {
    public static final encoding.Codec codec = new encoding.Codec();

    public static String toHexByte(int value) {
        // Masking keeps the low byte, so -1 gives "FF" and 256 "00".
        return String.format("%02X", value & 0xFF);
    }
}
