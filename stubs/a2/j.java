/* Stand-in for BouncyCastle's RIPEMD128Digest under its minified name: bcprov's digest. */
package a2;

import org.bouncycastle.crypto.digests.RIPEMD128Digest;

public class j extends RIPEMD128Digest implements Z1.c {}
