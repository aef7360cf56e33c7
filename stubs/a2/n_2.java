/* Stand-in for BouncyCastle's SHA224Digest under its minified name: bcprov's digest. */
package a2;

import org.bouncycastle.crypto.digests.SHA224Digest;

public class n_2 extends SHA224Digest implements Z1.c {}
