/* Stand-in for BouncyCastle's BERFactory: the shared empty indefinite-length sequence. */
package asn1;

public class IndefiniteFactory {
    public static final IndefiniteSequence EMPTY = new IndefiniteSequence(new EncodableVector(0));
}
