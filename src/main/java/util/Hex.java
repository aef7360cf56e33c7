/** Upper-case hex text of 4 and 8 digits. */
package util;

public class Hex {
    public static String toHex4(int value) {
        // Masked to 16 bits, so -1 gives FFFF.
        return String.format("%04X", value & 0xFFFF);
    }

    public static String toHex8(int value) {
        // -1 gives FFFFFFFF.
        return String.format("%08X", value);
    }
}
