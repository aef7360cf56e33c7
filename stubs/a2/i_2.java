/* Stand-in for BouncyCastle's MD2Digest under its minified name: bcprov's digest. */
package a2;

import org.bouncycastle.crypto.digests.MD2Digest;

public class i_2 extends MD2Digest implements Z1.c {}
