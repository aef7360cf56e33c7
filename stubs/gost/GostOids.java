/* Stand-in for BouncyCastle's CryptoPro GOST object identifiers: the values come from the served bcprov. */
package gost;

import asn1.ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;

public final class GostOids {
    public static final ObjectIdentifier ecGost3410 = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3410_2001.getId());
    public static final ObjectIdentifier gost3410 = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3410_94.getId());
    public static final ObjectIdentifier gost3411 = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3411.getId());
    public static final ObjectIdentifier gost3411With3410 = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3411_94_with_gostR3410_94.getId());
    public static final ObjectIdentifier gost3411WithEcGost3410 = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3411_94_with_gostR3410_2001.getId());
    public static final ObjectIdentifier sessionKey = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3410_2001DH.getId());
    public static final ObjectIdentifier sessionKeyAlternate = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_ESDH.getId());

    private GostOids() {
    }
}
