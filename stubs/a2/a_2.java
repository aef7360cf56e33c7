/* Stand-in for BouncyCastle's GOST3411Digest under its minified name: bcprov's digest. */
package a2;

import org.bouncycastle.crypto.digests.GOST3411Digest;

public class a_2 extends GOST3411Digest implements Z1.c {}
