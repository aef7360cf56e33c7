package crypto;

import app.util.ByteSource;
import app.util.OleFile;
import core.HashAlgorithm;
import core.HashProvider;
import core.StreamCipher;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.bouncycastle.crypto.params.KeyParameter;
import util.Rc4;

/**
 * RC4 encryption of a Word file: version 1.1 derives keys with MD5, the CryptoAPI versions with SHA-1.
 * Streams are encrypted in 512-byte blocks, each with a key of its own.
 */
public class EncryptionInfo {
    public int version;
    public int keySize = 128;
    public HashProvider hashProvider;
    private byte[] baseKey;

    /** The cipher for the first block, after the key for the password and salt is made. */
    public StreamCipher createCipher(String password, byte[] salt) {
        byte[] text = password.getBytes(StandardCharsets.UTF_16LE);
        // 65537 (0x00010001) selects the version 1.1 MD5 derivation. Any other version uses SHA-1.
        if (version == 65537) {
            HashAlgorithm md5 = new HashAlgorithm("MD5");
            hashProvider = new HashProvider(md5);
            byte[] first = md5.computeHash(text, 0, text.length);
            // Sixteen copies of 5 hash bytes followed by 16 salt bytes, 21 bytes each, 336 in all.
            // The salt must hold at least 16 bytes.
            byte[] buffer = new byte[16 * 21];
            for (int i = 0; i < 16; i++) {
                System.arraycopy(first, 0, buffer, i * 21, 5);
                System.arraycopy(salt, 0, buffer, i * 21 + 5, 16);
            }
            // Only the first 5 bytes of the second MD5 hash form the base key.
            baseKey = Arrays.copyOf(md5.computeHash(buffer, 0, buffer.length), 5);
        } else {
            HashAlgorithm sha1 = new HashAlgorithm("SHA-1");
            hashProvider = new HashProvider(sha1);
            // The base key is the SHA-1 of the salt followed by the password bytes, all 20 bytes.
            byte[] salted = Arrays.copyOf(salt, salt.length + text.length);
            System.arraycopy(text, 0, salted, salt.length, text.length);
            baseKey = sha1.computeHash(salted, 0, salted.length);
        }
        StreamCipher cipher = new StreamCipher();
        // The returned cipher is keyed for block 0; transformBlocks rekeys it for every block.
        setBlock(cipher, 0);
        return cipher;
    }

    /** Decrypts the named stream of the file in place, leaving its first offset bytes as they are. */
    public void decryptStream(StreamCipher cipher, OleFile file, String name, int offset) {
        ByteSource stream = file.getRoot().findStream(name);
        if (stream == null) {
            return;
        }
        stream.seek(0);
        byte[] data = stream.readAllBytes();
        transformBlocks(cipher, data);
        // Only bytes from offset on are written back, so the first offset bytes keep their stored
        // form. An offset past the end writes nothing.
        stream.seek(offset);
        stream.write(data, offset, Math.max(data.length - offset, 0));
        stream.seek(0);
    }

    /** Encrypts or decrypts the data in place, each 512-byte block with the key of its number. */
    public void transformBlocks(Rc4 cipher, byte[] data) {
        byte[] block = new byte[512];
        for (int start = 0, index = 0; start < data.length; start += 512, index++) {
            // The last block may be short; only its count bytes pass through the reused 512-byte
            // buffer.
            int count = Math.min(512, data.length - start);
            System.arraycopy(data, start, block, 0, count);
            // RC4 restarts with each block's own key, so encrypting and decrypting are the same
            // operation.
            setBlock(cipher, index);
            cipher.transform(block, count, block);
            System.arraycopy(block, 0, data, start, count);
        }
    }

    private void setBlock(Rc4 cipher, int block) {
        byte[] input = Arrays.copyOf(baseKey, baseKey.length + 4);
        for (int i = 0; i < 4; i++) {
            // The block number is appended little-endian; block 258 gives 02 01 00 00.
            input[baseKey.length + i] = (byte) (block >>> 8 * i);
        }
        byte[] hash = hashProvider.algorithm.computeHash(input, 0, input.length);
        // For 1.1 the whole 16-byte MD5 hash is the key. Otherwise the SHA-1 hash is cut to
        // keySize/8 bytes and zero-padded to 16; keySize 40 gives 5 hash bytes and 11 zeros.
        byte[] key = version == 65537 ? hash : Arrays.copyOf(Arrays.copyOf(hash, keySize / 8), 16);
        cipher.init(false, new KeyParameter(key));
    }
}
