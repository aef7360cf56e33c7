/* Stand-in for BouncyCastle's RIPEMD160Digest under its minified name: bcprov's digest. */
package a2;

import org.bouncycastle.crypto.digests.RIPEMD160Digest;

public class k_2 extends RIPEMD160Digest implements Z1.c {}
