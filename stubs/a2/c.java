/* Stand-in for BouncyCastle's GOST R 34.11-2012 digest under its minified name: bcprov's 256 or 512-bit digest. */
package a2;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.GOST3411_2012_256Digest;
import org.bouncycastle.crypto.digests.GOST3411_2012_512Digest;

public class c implements Z1.c {
    /** The initial values of the 256-bit and the 512-bit variant. */
    public static final byte[] n = filled((byte) 1);
    public static final byte[] o = filled((byte) 0);

    private final Digest digest;

    public c(byte[] iv, int variant) {
        this.digest = variant == 0 ? new GOST3411_2012_256Digest() : new GOST3411_2012_512Digest();
    }

    private static byte[] filled(byte value) {
        byte[] iv = new byte[64];
        java.util.Arrays.fill(iv, value);
        return iv;
    }

    @Override
    public String getAlgorithmName() {
        return digest.getAlgorithmName();
    }

    @Override
    public int getDigestSize() {
        return digest.getDigestSize();
    }

    @Override
    public void update(byte in) {
        digest.update(in);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        digest.update(in, inOff, len);
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        return digest.doFinal(out, outOff);
    }

    @Override
    public void reset() {
        digest.reset();
    }
}
