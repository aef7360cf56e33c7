package util;

import core.HashAlgorithm;
import core.HashProvider;

/** Hashes of byte ranges. */
public final class HashUtil {
    private HashUtil() {
    }

    /** The hash of the first count bytes of the data. */
    public static byte[] hash(int count, HashAlgorithm algorithm, byte[] data) {
        // Only data[0..count) is hashed; count must not exceed data.length.
        return algorithm.computeHash(data, 0, count);
    }

    public static byte[] compute(int count, HashProvider provider, byte[] data) {
        // Hashes with the provider's algorithm field.
        return hash(count, provider.algorithm, data);
    }
}
