/* Stand-in for BouncyCastle's CryptoPro digest object identifiers under their minified names: the values come from the served bcprov. */
package v1;

import q1.n_2;

public final class a_2 {
    public static final n_2 a = new n_2(org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3411.getId());

    private a_2() {
    }
}
