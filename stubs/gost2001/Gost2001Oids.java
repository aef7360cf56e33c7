/* Stand-in for BouncyCastle's GOST 2001 key parameter sets object identifiers: the values come from the served bcprov. */
package gost2001;

import asn1.ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;

public final class Gost2001Oids {
    public static final ObjectIdentifier dstuKeyFirst = new ObjectIdentifier(org.bouncycastle.asn1.ua.UAObjectIdentifiers.dstu4145le.branch("2.0").getId());
    public static final ObjectIdentifier dstuKeyFourth = new ObjectIdentifier(org.bouncycastle.asn1.ua.UAObjectIdentifiers.dstu4145le.branch("2.3").getId());
    public static final ObjectIdentifier dstuKeySecond = new ObjectIdentifier(org.bouncycastle.asn1.ua.UAObjectIdentifiers.dstu4145le.branch("2.1").getId());
    public static final ObjectIdentifier dstuKeyThird = new ObjectIdentifier(org.bouncycastle.asn1.ua.UAObjectIdentifiers.dstu4145le.branch("2.2").getId());
    public static final ObjectIdentifier gostKeyFirst = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_A.getId());
    public static final ObjectIdentifier gostKeyFirstAlternate = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3410_94_CryptoPro_A.getId());
    public static final ObjectIdentifier gostKeyFourth = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_XchA.getId());
    public static final ObjectIdentifier gostKeyFourthAlternate = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3410_94_CryptoPro_XchA.getId());
    public static final ObjectIdentifier gostKeySecond = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_B.getId());
    public static final ObjectIdentifier gostKeySecondAlternate = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3410_94_CryptoPro_B.getId());
    public static final ObjectIdentifier gostKeyThird = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_C.getId());
    public static final ObjectIdentifier gostKeyThirdAlternate = new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3410_94_CryptoPro_C.getId());

    private Gost2001Oids() {
    }
}
