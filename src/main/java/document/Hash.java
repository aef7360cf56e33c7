/*
 * Builds a salted, iterated password hash and keeps the algorithm, salt, spin count and digest
 * together for storage; isEmpty reports a hash whose digest was never set.
 */
package document;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/** A protection password's hash as OOXML stores it: SHA-512 over salt and password, spun 100000 times. */
public class Hash {
    public String algorithm = "SHA-512";
    public byte[] salt;
    public byte[] value;
    public int spinCount;

    public boolean isEmpty() {
        return value == null;
    }

    public static Hash compute(String password) {
        Hash hash = new Hash();
        hash.salt = new byte[16];
        new SecureRandom().nextBytes(hash.salt);
        hash.spinCount = 100000;
        try {
            MessageDigest digest = MessageDigest.getInstance(hash.algorithm);
            digest.update(hash.salt);
            // The password is hashed as UTF-16LE, two bytes per character, after the salt already
            // fed into the digest.
            byte[] value = digest.digest(password.getBytes(StandardCharsets.UTF_16LE));
            for (int i = 0; i < hash.spinCount; i++) {
                digest.update(value);
                // Each round hashes the previous digest followed by the round index as four
                // little-endian bytes; round 258, for example, appends 02 01 00 00.
                value = digest.digest(new byte[]{(byte) i, (byte) (i >> 8), (byte) (i >> 16), (byte) (i >> 24)});
            }
            hash.value = value;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return hash;
    }
}
