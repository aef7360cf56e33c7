package document;

/** The two class ids that follow the "ITSF" signature of a compiled HTML help file, as stored (little-endian). */
public final class HeaderMagic {
    public static final byte[] FIRST_GUID = guid(0x7C01FD10);
    public static final byte[] SECOND_GUID = guid(0x7C01FD11);

    /** {xxxxxxxx-7BAA-11D0-9E0C-00A0C922E6EC} with the given first part. */
    private static byte[] guid(int first) {
        // The first part is written low byte first. The remaining bytes are the same for both ids.
        return new byte[] {(byte) first, (byte) (first >> 8), (byte) (first >> 16), (byte) (first >>> 24),
                (byte) 0xAA, 0x7B, (byte) 0xD0, 0x11, (byte) 0x9E, 0x0C, 0x00, (byte) 0xA0, (byte) 0xC9, 0x22, (byte) 0xE6, (byte) 0xEC};
    }
}
