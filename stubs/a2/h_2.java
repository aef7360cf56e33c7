/* Stand-in for BouncyCastle's MD4Digest under its minified name: bcprov's digest. */
package a2;

import org.bouncycastle.crypto.digests.MD4Digest;

public class h_2 extends MD4Digest implements Z1.c {
    /** The block buffer; the minified copy kept it as a field. */
    public int[] h;
}
