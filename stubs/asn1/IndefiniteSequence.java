/* Stand-in for BouncyCastle's indefinite-length sequence: hands on to bcprov's BERSequence. */
package asn1;

import org.bouncycastle.asn1.BERSequence;

public class IndefiniteSequence extends Primitive {

    public IndefiniteSequence(EncodableVector vector) {
        super(new BERSequence(vector.toBc()));
    }
}
