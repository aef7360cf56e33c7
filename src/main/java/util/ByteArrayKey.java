package util;

import java.util.Arrays;

/** A byte array used as a map key, compared by content. */
public class ByteArrayKey {
    private final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        // The array is held, not copied; changing it after use as a key changes its hash, and the
        // map can no longer find it.
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteArrayKey && Arrays.equals(bytes, ((ByteArrayKey) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
