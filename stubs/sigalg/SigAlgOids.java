/* Stand-in for BouncyCastle's EAC terminal-authentication object identifiers: the values come from the served bcprov. */
package sigalg;

import asn1.ObjectIdentifier;
import org.bouncycastle.asn1.eac.EACObjectIdentifiers;

/**
 * Nine of BouncyCastle's EACObjectIdentifiers terminal-authentication signature constants, rebuilt
 * from dotted ids in the project's ObjectIdentifier type rather than ASN1ObjectIdentifier.
 */
public final class SigAlgOids {
    public static final ObjectIdentifier ecdsaWithSha1 = new ObjectIdentifier(EACObjectIdentifiers.id_TA_ECDSA_SHA_1.getId());
    public static final ObjectIdentifier ecdsaWithSha224 = new ObjectIdentifier(EACObjectIdentifiers.id_TA_ECDSA_SHA_224.getId());
    public static final ObjectIdentifier ecdsaWithSha256 = new ObjectIdentifier(EACObjectIdentifiers.id_TA_ECDSA_SHA_256.getId());
    public static final ObjectIdentifier ecdsaWithSha384 = new ObjectIdentifier(EACObjectIdentifiers.id_TA_ECDSA_SHA_384.getId());
    public static final ObjectIdentifier ecdsaWithSha512 = new ObjectIdentifier(EACObjectIdentifiers.id_TA_ECDSA_SHA_512.getId());
    public static final ObjectIdentifier rsaMgf1WithSha1 = new ObjectIdentifier(EACObjectIdentifiers.id_TA_RSA_PSS_SHA_1.getId());
    public static final ObjectIdentifier rsaMgf1WithSha256 = new ObjectIdentifier(EACObjectIdentifiers.id_TA_RSA_PSS_SHA_256.getId());
    public static final ObjectIdentifier rsaWithSha1 = new ObjectIdentifier(EACObjectIdentifiers.id_TA_RSA_v1_5_SHA_1.getId());
    public static final ObjectIdentifier rsaWithSha256 = new ObjectIdentifier(EACObjectIdentifiers.id_TA_RSA_v1_5_SHA_256.getId());

    private SigAlgOids() {
    }
}
