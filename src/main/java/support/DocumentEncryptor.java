/**
 * RC4 encryption of a Word file: keys come from the MD5 of the password and the salt, and each 512-byte block of a
 * stream gets its own key from the block number, as EncryptionInfo (version 1.1) makes them for decrypting.
 */
package support;

import app.util.ByteSource;
import app.util.OleFile;
import core.HashAlgorithm;
import crypto.EncryptionInfo;
import util.MemoryBuffer;
import util.RandomSource;
import util.Rc4;

public class DocumentEncryptor {
    public final RandomSource random = new RandomSource();
    public final HashAlgorithm hashAlgorithm = new HashAlgorithm("MD5");
    private final EncryptionInfo keys = new EncryptionInfo();

    public DocumentEncryptor() {
        // 65537 is 0x00010001: major 1, minor 1, the version 1.1 the keys follow.
        keys.version = 65537;
    }

    /** Derives the key of the password (null for none) and salt; the cipher returned is keyed for block 0. */
    public Rc4 createCipher(String password, byte[] salt) {
        // A null password is treated as the empty string.
        return keys.createCipher(password == null ? "" : password, salt);
    }

    /** Encrypts the file's stream of the name in place, all but its first clearBytes; a missing stream is left out. */
    public void encryptStream(Rc4 cipher, OleFile file, String name, int clearBytes) {
        ByteSource stream = file.getRoot().findStream(name);
        // A missing stream is skipped with no error.
        if (stream == null) {
            return;
        }
        byte[] bytes = stream.toArray();
        // The copy keeps the clear bytes for the copy-back below.
        byte[] result = bytes.clone();
        keys.transformBlocks(cipher, result);
        // The whole stream is transformed from offset 0, so the block keys stay aligned. Only the
        // head is put back in clear: with clearBytes 68 on 1000 bytes, 0-67 stay clear and 68-999
        // are encrypted. A negative clearBytes throws.
        System.arraycopy(bytes, 0, result, 0, Math.min(clearBytes, bytes.length));
        MemoryBuffer encrypted = new MemoryBuffer();
        encrypted.write(result, 0, result.length);
        // Written back under the same name.
        file.getRoot().addStream(name, encrypted);
    }
}
