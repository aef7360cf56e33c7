/* Stand-in for BouncyCastle's NIST object identifiers: the values come from the served bcprov. */
package nist;

import asn1.ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

/**
 * Twenty-four NIST hash and signature constants, each built from the dotted id of the named bcprov
 * field. In BouncyCastle, NISTObjectIdentifiers is an interface with many more constants, AES
 * among them, typed ASN1ObjectIdentifier; this is a final class using the project's
 * ObjectIdentifier type instead.
 */
public final class NistHashOids {
    public static final ObjectIdentifier dsaWithSha224 = new ObjectIdentifier(NISTObjectIdentifiers.dsa_with_sha224.getId());
    public static final ObjectIdentifier dsaWithSha256 = new ObjectIdentifier(NISTObjectIdentifiers.dsa_with_sha256.getId());
    public static final ObjectIdentifier dsaWithSha384 = new ObjectIdentifier(NISTObjectIdentifiers.dsa_with_sha384.getId());
    public static final ObjectIdentifier dsaWithSha3_224 = new ObjectIdentifier(NISTObjectIdentifiers.id_dsa_with_sha3_224.getId());
    public static final ObjectIdentifier dsaWithSha3_256 = new ObjectIdentifier(NISTObjectIdentifiers.id_dsa_with_sha3_256.getId());
    public static final ObjectIdentifier dsaWithSha3_384 = new ObjectIdentifier(NISTObjectIdentifiers.id_dsa_with_sha3_384.getId());
    public static final ObjectIdentifier dsaWithSha3_512 = new ObjectIdentifier(NISTObjectIdentifiers.id_dsa_with_sha3_512.getId());
    public static final ObjectIdentifier dsaWithSha512 = new ObjectIdentifier(NISTObjectIdentifiers.dsa_with_sha512.getId());
    public static final ObjectIdentifier ecdsaWithSha3_224 = new ObjectIdentifier(NISTObjectIdentifiers.id_ecdsa_with_sha3_224.getId());
    public static final ObjectIdentifier ecdsaWithSha3_256 = new ObjectIdentifier(NISTObjectIdentifiers.id_ecdsa_with_sha3_256.getId());
    public static final ObjectIdentifier ecdsaWithSha3_384 = new ObjectIdentifier(NISTObjectIdentifiers.id_ecdsa_with_sha3_384.getId());
    public static final ObjectIdentifier ecdsaWithSha3_512 = new ObjectIdentifier(NISTObjectIdentifiers.id_ecdsa_with_sha3_512.getId());
    public static final ObjectIdentifier rsaWithSha3_224 = new ObjectIdentifier(NISTObjectIdentifiers.id_rsassa_pkcs1_v1_5_with_sha3_224.getId());
    public static final ObjectIdentifier rsaWithSha3_256 = new ObjectIdentifier(NISTObjectIdentifiers.id_rsassa_pkcs1_v1_5_with_sha3_256.getId());
    public static final ObjectIdentifier rsaWithSha3_384 = new ObjectIdentifier(NISTObjectIdentifiers.id_rsassa_pkcs1_v1_5_with_sha3_384.getId());
    public static final ObjectIdentifier rsaWithSha3_512 = new ObjectIdentifier(NISTObjectIdentifiers.id_rsassa_pkcs1_v1_5_with_sha3_512.getId());
    public static final ObjectIdentifier sha224 = new ObjectIdentifier(NISTObjectIdentifiers.id_sha224.getId());
    public static final ObjectIdentifier sha256 = new ObjectIdentifier(NISTObjectIdentifiers.id_sha256.getId());
    public static final ObjectIdentifier sha384 = new ObjectIdentifier(NISTObjectIdentifiers.id_sha384.getId());
    public static final ObjectIdentifier sha3_224 = new ObjectIdentifier(NISTObjectIdentifiers.id_sha3_224.getId());
    public static final ObjectIdentifier sha3_256 = new ObjectIdentifier(NISTObjectIdentifiers.id_sha3_256.getId());
    public static final ObjectIdentifier sha3_384 = new ObjectIdentifier(NISTObjectIdentifiers.id_sha3_384.getId());
    public static final ObjectIdentifier sha3_512 = new ObjectIdentifier(NISTObjectIdentifiers.id_sha3_512.getId());
    public static final ObjectIdentifier sha512 = new ObjectIdentifier(NISTObjectIdentifiers.id_sha512.getId());

    private NistHashOids() {
    }
}
