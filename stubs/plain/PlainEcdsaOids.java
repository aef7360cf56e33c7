/* Stand-in for BouncyCastle's BSI plain-ECDSA object identifiers: the values come from the served bcprov. */
package plain;

import asn1.ObjectIdentifier;
import org.bouncycastle.asn1.bsi.BSIObjectIdentifiers;

/**
 * Six of BouncyCastle's BSIObjectIdentifiers plain-ECDSA constants, rebuilt from dotted ids in the
 * project's ObjectIdentifier type.
 */
public final class PlainEcdsaOids {
    public static final ObjectIdentifier ecdsaWithRipemd160 = new ObjectIdentifier(BSIObjectIdentifiers.ecdsa_plain_RIPEMD160.getId());
    public static final ObjectIdentifier ecdsaWithSha1 = new ObjectIdentifier(BSIObjectIdentifiers.ecdsa_plain_SHA1.getId());
    public static final ObjectIdentifier ecdsaWithSha224 = new ObjectIdentifier(BSIObjectIdentifiers.ecdsa_plain_SHA224.getId());
    public static final ObjectIdentifier ecdsaWithSha256 = new ObjectIdentifier(BSIObjectIdentifiers.ecdsa_plain_SHA256.getId());
    public static final ObjectIdentifier ecdsaWithSha384 = new ObjectIdentifier(BSIObjectIdentifiers.ecdsa_plain_SHA384.getId());
    public static final ObjectIdentifier ecdsaWithSha512 = new ObjectIdentifier(BSIObjectIdentifiers.ecdsa_plain_SHA512.getId());

    private PlainEcdsaOids() {
    }
}
