package engine;

import cipher.CipherParams;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.engines.AESEngine;

/** The 16-byte block engine under CbcBlockCipher: BouncyCastle's AES, keyed by parameters that are also BouncyCastle's. */
public class BlockEngine {
    private final BlockCipher aes = AESEngine.newInstance();

    public void init(boolean encrypting, CipherParams params) {
        // params must be a BouncyCastle CipherParameters, else the cast throws ClassCastException.
        aes.init(encrypting, (CipherParameters) params);
    }

    public void processBlock(int inOffset, int outOffset, byte[] input, byte[] output) {
        // The offsets come first here, unlike BouncyCastle's own argument order.
        aes.processBlock(input, inOffset, output, outOffset);
    }
}
