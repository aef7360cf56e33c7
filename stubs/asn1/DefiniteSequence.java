/* Stand-in for BouncyCastle's definite-length sequence: hands on to bcprov's DLSequence. */
package asn1;

import org.bouncycastle.asn1.DLSequence;

public class DefiniteSequence extends Primitive {
    /** The encoded body's length once computed; -1 while unknown. */
    public int bodyLength = -1;

    public DefiniteSequence(EncodableVector vector) {
        super(new DLSequence(vector.toBc()));
    }
}
