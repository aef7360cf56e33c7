/* Stand-in for BouncyCastle's SHA512Digest under its minified name: bcprov's digest. */
package a2;

import org.bouncycastle.crypto.digests.SHA512Digest;

public class r_2 extends SHA512Digest implements Z1.c {}
