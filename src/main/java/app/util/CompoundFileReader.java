package app.util;

import util.CompoundFile;

/** Reads an OLE compound file (a structured storage) from bytes. */
public class CompoundFileReader {
    /** The signature every compound file starts with. */
    public static final byte[] SIGNATURE = {(byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0, (byte) 0xA1, (byte) 0xB1, 0x1A, (byte) 0xE1};
    public final ByteSource2 source;

    public CompoundFileReader(ByteSource2 source) {
        this.source = source;
    }

    /** Whether the data starts with the first length bytes of the signature. */
    public static boolean hasSignature(int length, byte[] data) {
        // Null data, or data shorter than length, is false; length 0 gives true.
        if (data == null || data.length < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (data[i] != SIGNATURE[i]) {
                return false;
            }
        }
        return true;
    }

    public CompoundStorage read() {
        // Builds a new storage tree on each call.
        return CompoundStorage.of(new CompoundFile(source).getRoot());
    }
}
