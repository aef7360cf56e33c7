/** The RC4 stream cipher, as BouncyCastle gives it. */
package util;

import org.bouncycastle.crypto.engines.RC4Engine;
import org.bouncycastle.crypto.params.KeyParameter;

public class Rc4 extends RC4Engine {
    public void setKey(byte[] key) {
        // RC4 is symmetric, so one init serves both directions. Each setKey restarts the key
        // stream.
        init(true, new KeyParameter(key));
    }

    /** Encrypts (or decrypts) the first length bytes of input into output. */
    public void transform(byte[] input, int length, byte[] output) {
        // The key stream carries on between calls; output is written from index 0.
        processBytes(input, 0, length, output, 0);
    }
}
