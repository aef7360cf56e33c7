package core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A message digest by name (MD5, SHA-1, ...). */
public class HashAlgorithm {
    private final MessageDigest digest;

    public HashAlgorithm(String name) {
        try {
            digest = MessageDigest.getInstance(name);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    /** The size of a hash in bytes. */
    public int getHashSize() {
        return digest.getDigestLength();
    }

    public byte[] computeHash(byte[] data, int offset, int count) {
        digest.reset();
        digest.update(data, offset, count);
        return digest.digest();
    }
}
