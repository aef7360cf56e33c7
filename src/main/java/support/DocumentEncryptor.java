/**
 * RC4 encryption of a Word file: keys come from the MD5 of the password and the salt, and each 512-byte block of a
 * stream gets its own key from the block number.
 */
package support;

import app.util.ByteSource;
import app.util.OleFile;
import core.HashAlgorithm;
import java.nio.charset.StandardCharsets;
import util.MemoryBuffer;
import util.RandomSource;
import util.Rc4;

public class DocumentEncryptor {
    public final RandomSource random = new RandomSource();
    public final HashAlgorithm hashAlgorithm = new HashAlgorithm("MD5");
    private byte[] keyBase;

    /** Derives the key of the password (null for none) and salt; the cipher returned is keyed for block 0. */
    public Rc4 createCipher(String password, byte[] salt) {
        byte[] text = (password == null ? "" : password).getBytes(StandardCharsets.UTF_16LE);
        byte[] passwordHash = hashAlgorithm.computeHash(text, 0, text.length);
        byte[] buffer = new byte[336];
        for (int i = 0; i < 16; i++) {
            System.arraycopy(passwordHash, 0, buffer, i * 21, 5);
            System.arraycopy(salt, 0, buffer, i * 21 + 5, 16);
        }
        keyBase = hashAlgorithm.computeHash(buffer, 0, buffer.length);
        Rc4 cipher = new Rc4();
        cipher.setKey(blockKey(0));
        return cipher;
    }

    private byte[] blockKey(int block) {
        byte[] data = new byte[9];
        System.arraycopy(keyBase, 0, data, 0, 5);
        for (int i = 0; i < 4; i++) {
            data[5 + i] = (byte) (block >> (i * 8));
        }
        return hashAlgorithm.computeHash(data, 0, 9);
    }

    /** Encrypts the file's stream of the name in place, all but its first clearBytes; a missing stream is left out. */
    public void encryptStream(Rc4 cipher, OleFile file, String name, int clearBytes) {
        ByteSource stream = file.getRoot().findStream(name);
        if (stream == null) {
            return;
        }
        byte[] bytes = stream.toArray();
        byte[] result = new byte[bytes.length];
        for (int start = 0, block = 0; start < bytes.length; start += 512, block++) {
            int count = Math.min(512, bytes.length - start);
            byte[] input = new byte[count];
            byte[] output = new byte[count];
            System.arraycopy(bytes, start, input, 0, count);
            cipher.setKey(blockKey(block));
            cipher.transform(input, count, output);
            System.arraycopy(output, 0, result, start, count);
        }
        System.arraycopy(bytes, 0, result, 0, Math.min(clearBytes, bytes.length));
        MemoryBuffer encrypted = new MemoryBuffer();
        encrypted.write(result, 0, result.length);
        file.getRoot().addStream(name, encrypted);
    }
}
