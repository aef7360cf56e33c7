/* Stand-in for BouncyCastle's TeleTrusT object identifiers: the values come from the served bcprov. */
package ripemd;

import asn1.ObjectIdentifier;
import org.bouncycastle.asn1.teletrust.TeleTrusTObjectIdentifiers;

/**
 * Seven of BouncyCastle's TeleTrusTObjectIdentifiers, RIPEMD digests and RSA signatures, rebuilt
 * from dotted ids in the project's ObjectIdentifier type.
 */
public final class RipemdOids {
    public static final ObjectIdentifier ripemd128 = new ObjectIdentifier(TeleTrusTObjectIdentifiers.ripemd128.getId());
    public static final ObjectIdentifier ripemd160 = new ObjectIdentifier(TeleTrusTObjectIdentifiers.ripemd160.getId());
    public static final ObjectIdentifier ripemd256 = new ObjectIdentifier(TeleTrusTObjectIdentifiers.ripemd256.getId());
    public static final ObjectIdentifier rsaSignature = new ObjectIdentifier(TeleTrusTObjectIdentifiers.teleTrusTRSAsignatureAlgorithm.getId());
    public static final ObjectIdentifier rsaWithRipemd128 = new ObjectIdentifier(TeleTrusTObjectIdentifiers.rsaSignatureWithripemd128.getId());
    public static final ObjectIdentifier rsaWithRipemd160 = new ObjectIdentifier(TeleTrusTObjectIdentifiers.rsaSignatureWithripemd160.getId());
    public static final ObjectIdentifier rsaWithRipemd256 = new ObjectIdentifier(TeleTrusTObjectIdentifiers.rsaSignatureWithripemd256.getId());

    private RipemdOids() {
    }
}
