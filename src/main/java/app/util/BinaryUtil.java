package app.util;

import core.Base64Util;

/** Binary helpers of Word files: XOR obfuscation keys and streams, packed colours, Base64 text. */
public final class BinaryUtil {
    /** Pads a password of fewer than 15 bytes when its XOR array is made. */
    public static final byte[] PAD_BYTES = {(byte) 0xBB, (byte) 0xFF, (byte) 0xFF, (byte) 0xBA, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xB9, (byte) 0x80, 0, (byte) 0xBE, 0x0F, 0, (byte) 0xBF, 0x0F, 0};
    /**
     * Indexed by password length minus one, so there is one entry for each length from 1 to 15.
     */
    private static final int[] INITIAL_CODES = {0xE1F0, 0x1D0F, 0xCC9C, 0x84C0, 0x110C, 0x0E10, 0xF1CE, 0x313E, 0x1872,
            0xE139, 0xD40F, 0x84F9, 0x280C, 0xA96A, 0x4EC3};
    // Each row of seven matrix values starts at its seed and doubles in CRC-CCITT fashion.
    private static final int[] MATRIX_SEEDS = {0xAEFC, 0x7B61, 0x4563, 0x0375, 0xD849, 0x6F45, 0xEB23, 0x47D3, 0xB861,
            0x45A0, 0xAA51, 0x76B4, 0x3730, 0x3331, 0x1021};
    /**
     * Fifteen rows of seven values: 105 entries, filled once when the class loads.
     */
    private static final int[] XOR_MATRIX = new int[105];

    static {
        for (int i = 0; i < 105; i++) {
            // Math.max keeps i = 0 in range; entry 0 never uses previous, since 0 % 7 == 0 takes a
            // seed.
            int previous = XOR_MATRIX[Math.max(i - 1, 0)];
            // Shift left, fold in 0x1021 when bit 15 was set, then cut back to 16 bits.
            XOR_MATRIX[i] = i % 7 == 0 ? MATRIX_SEEDS[i / 7] : (previous << 1 ^ ((previous & 0x8000) != 0 ? 0x1021 : 0)) & 0xffff;
        }
    }

    private BinaryUtil() {
    }

    /** The 16-bit XOR key of a password of 1 to 15 bytes. */
    public static short createXorKey(byte[] password) {
        // The password must hold 1 to 15 bytes; an empty or longer one throws
        // ArrayIndexOutOfBoundsException.
        int key = INITIAL_CODES[password.length - 1];
        // Bytes are taken from the last one back, and each uses the next seven entries going down;
        // 15 bytes use all 105.
        int element = 104;
        for (int i = password.length - 1; i >= 0; i--) {
            int bits = password[i];
            for (int j = 0; j < 7; j++, bits <<= 1, element--) {
                // Only the low seven bits of each byte count, tested from bit 6 down as bits
                // shifts left.
                if ((bits & 0x40) != 0) {
                    key ^= XOR_MATRIX[element];
                }
            }
        }
        return (short) key;
    }

    /** The two bytes XORed and rotated right by one bit. */
    public static byte xorRor(byte first, byte second) {
        // Masking drops the sign extension so the rotate moves real bits: 0x01 ^ 0x00 gives 0x80.
        int value = (first ^ second) & 0xff;
        return (byte) (value >>> 1 | value << 7);
    }

    /** XORs the stream's bytes from the offset on with the 16-byte array, by their position; no stream is left alone. */
    public static void decryptStream(int offset, ByteSource stream, byte[] xorArray) {
        if (stream == null) {
            return;
        }
        // The whole stream is read from the start, so each index is an absolute position.
        stream.seek(0);
        byte[] data = stream.readAllBytes();
        for (int i = offset; i < data.length; i++) {
            // The key is aligned to the stream's start, not to offset: position 20 uses
            // xorArray[4].
            data[i] ^= xorArray[i % 16];
        }
        stream.seek(offset);
        // Bytes before offset are left as they were; an offset past the end writes nothing.
        stream.write(data, offset, Math.max(data.length - offset, 0));
        // The stream is left at position 0.
        stream.seek(0);
    }

    /** A colour stored as red, green and blue from the low byte up, as ARGB; the automatic colour gives 0. */
    public static int decodeValue(int colorRef) {
        // An all-ones high byte marks the automatic colour.
        if ((colorRef & 0xff000000) == 0xff000000) {
            return 0;
        }
        // Red and blue swap places and alpha becomes opaque: 0x00336699 gives 0xFF996633.
        return 0xff000000 | (colorRef & 0xff) << 16 | colorRef & 0xff00 | colorRef >> 16 & 0xff;
    }

    public static byte[] decode(String base64) {
        return Base64Util.decode(base64);
    }
}
