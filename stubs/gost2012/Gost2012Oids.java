/* Stand-in for BouncyCastle's GOST 2012 (TC26) object identifiers: the values come from the served bcprov. */
package gost2012;

import asn1.ObjectIdentifier;
import org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers;

/**
 * Ten GOST 2012 constants rebuilt from the dotted ids of RosstandartObjectIdentifiers fields as
 * the project's ObjectIdentifier type, whereas BouncyCastle's interface declares many more as
 * ASN1ObjectIdentifier.
 */
public final class Gost2012Oids {
    public static final ObjectIdentifier digest256 = new ObjectIdentifier(RosstandartObjectIdentifiers.id_tc26_gost_3411_12_256.getId());
    public static final ObjectIdentifier digest512 = new ObjectIdentifier(RosstandartObjectIdentifiers.id_tc26_gost_3411_12_512.getId());
    public static final ObjectIdentifier ecGost3410Key256 = new ObjectIdentifier(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256.getId());
    public static final ObjectIdentifier ecGost3410Key512 = new ObjectIdentifier(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_512.getId());
    public static final ObjectIdentifier sessionKeyFirst = new ObjectIdentifier(RosstandartObjectIdentifiers.id_tc26_agreement_gost_3410_12_256.getId());
    public static final ObjectIdentifier sessionKeyFirstAlternate = new ObjectIdentifier(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256_paramSetA.getId());
    public static final ObjectIdentifier sessionKeySecond = new ObjectIdentifier(RosstandartObjectIdentifiers.id_tc26_agreement_gost_3410_12_512.getId());
    public static final ObjectIdentifier sessionKeySecondAlternate = new ObjectIdentifier(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_512_paramSetA.getId());
    public static final ObjectIdentifier signWithDigest256 = new ObjectIdentifier(RosstandartObjectIdentifiers.id_tc26_signwithdigest_gost_3410_12_256.getId());
    public static final ObjectIdentifier signWithDigest512 = new ObjectIdentifier(RosstandartObjectIdentifiers.id_tc26_signwithdigest_gost_3410_12_512.getId());

    private Gost2012Oids() {
    }
}
