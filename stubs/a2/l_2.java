/* Stand-in for BouncyCastle's RIPEMD256Digest under its minified name: bcprov's digest. */
package a2;

import org.bouncycastle.crypto.digests.RIPEMD256Digest;

public class l_2 extends RIPEMD256Digest implements Z1.c {}
