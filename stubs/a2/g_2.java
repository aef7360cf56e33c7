/* Stand-in for BouncyCastle's MD5Digest under its minified name: bcprov's digest. */
package a2;

import org.bouncycastle.crypto.digests.MD5Digest;

public class g_2 extends MD5Digest implements Z1.c {}
