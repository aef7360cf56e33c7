/* Stand-in for BouncyCastle's SHA1Digest under its minified name: bcprov's digest. */
package a2;

import org.bouncycastle.crypto.digests.SHA1Digest;

public class m_2 extends SHA1Digest implements Z1.c {}
