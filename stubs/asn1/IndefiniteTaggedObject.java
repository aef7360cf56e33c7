/* Stand-in for BouncyCastle's indefinite-length tagged object: hands on to bcprov's BERTaggedObject. */
package asn1;

import org.bouncycastle.asn1.BERTaggedObject;

public class IndefiniteTaggedObject extends Primitive {

    public IndefiniteTaggedObject(boolean explicit, int tagNumber, Object object) {
        super(new BERTaggedObject(explicit, tagNumber, Asn1Value.unwrap(object)));
    }
}
