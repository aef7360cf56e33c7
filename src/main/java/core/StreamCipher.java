package core;

import org.bouncycastle.crypto.engines.RC4Engine;

/** The RC4 stream cipher of encrypted Word files. */
public class StreamCipher extends RC4Engine {
    /** Encrypts or decrypts the first count bytes of data into output. */
    public void transform(byte[] data, int count, byte[] output) {
        processBytes(data, 0, count, output, 0);
    }
}
