/* Stand-in for BouncyCastle's SHA256Digest under its minified name: bcprov's digest. */
package a2;

import org.bouncycastle.crypto.digests.SHA256Digest;

public class o_2 extends SHA256Digest implements Z1.c {}
