/* Stand-in for BouncyCastle's SHA384Digest under its minified name: bcprov's digest. */
package a2;

import org.bouncycastle.crypto.digests.SHA384Digest;

public class p_2 extends SHA384Digest implements Z1.c {}
