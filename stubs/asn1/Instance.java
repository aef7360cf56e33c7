/* Stand-in for BouncyCastle's ASN1OctetString instance: the octets of an octet string. */
package asn1;

import org.bouncycastle.asn1.ASN1OctetString;

public class Instance {
    private final ASN1OctetString octets;

    Instance(ASN1OctetString octets) {
        this.octets = octets;
    }

    public byte[] getOctets() {
        return octets.getOctets();
    }
}
