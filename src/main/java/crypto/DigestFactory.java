/*
 * Builds a fresh Bouncy Castle digest whose algorithm depends only on the integer variant fixed at
 * construction. DigestRegistry creates one factory per algorithm identifier and delegates to it,
 * so each lookup there ends in this class's create.
 */
package crypto;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.GOST3411Digest;
import org.bouncycastle.crypto.digests.GOST3411_2012_256Digest;
import org.bouncycastle.crypto.digests.GOST3411_2012_512Digest;
import org.bouncycastle.crypto.digests.MD2Digest;
import org.bouncycastle.crypto.digests.MD4Digest;
import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.digests.RIPEMD128Digest;
import org.bouncycastle.crypto.digests.RIPEMD160Digest;
import org.bouncycastle.crypto.digests.RIPEMD256Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA224Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.digests.SHA3Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;

public final class DigestFactory implements DigestProvider {
    /**
     * Values 0 to 16 select a specific algorithm; any other value, negative ones included, falls
     * through to SHA3-512.
     */
    public final int variant;

    public DigestFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Digest create(R1.a_2 algorithmId)
    {
        // The algorithmId argument is never read, so equal variants always yield the same
        // algorithm, and each call returns a new instance with its own state.
        switch (this.variant) {
            case 0:
                return new MD2Digest();
            case 1:
                return new MD4Digest();
            case 2:
                return new MD5Digest();
            case 3:
                return new GOST3411Digest();
            case 4:
                return new GOST3411_2012_256Digest();
            case 5:
                return new GOST3411_2012_512Digest();
            case 6:
                return new RIPEMD128Digest();
            case 7:
                return new RIPEMD160Digest();
            case 8:
                return new RIPEMD256Digest();
            case 9:
                return new SHA1Digest();
            case 10:
                return new SHA224Digest();
            case 11:
                return new SHA256Digest();
            case 12:
                return new SHA384Digest();
            case 13:
                return new SHA512Digest();
            case 14:
                // The SHA3Digest argument is the output length in bits, so variant 14 gives a
                // 224-bit digest.
                return new SHA3Digest(224);
            case 15:
                return new SHA3Digest(256);
            case 16:
                return new SHA3Digest(384);
            // Variant 17, which DigestRegistry assigns, and every out-of-range value land here.
            default:
                return new SHA3Digest(512);
        }
    }
}
