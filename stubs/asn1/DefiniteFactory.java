/* Stand-in for BouncyCastle's DLFactory: the shared empty definite-length sequence. */
package asn1;

public class DefiniteFactory {
    public static final DefiniteSequence EMPTY = new DefiniteSequence(new EncodableVector(0));
}
