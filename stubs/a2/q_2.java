/* Stand-in for BouncyCastle's SHA-3 digest under its minified name: bcprov's digest. */
package a2;

import org.bouncycastle.crypto.digests.SHA3Digest;

public class q_2 extends SHA3Digest implements Z1.c {
    public q_2(int bitLength) {
        super(bitLength);
    }

    /** The second argument is a purpose flag of the minified copy; it does not change the digest. */
    public q_2(int bitLength, int purpose) {
        super(bitLength);
    }
}
