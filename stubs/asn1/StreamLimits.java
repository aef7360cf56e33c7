/* Stand-in for BouncyCastle's stream limit lookup: a nested parser may read no further than this. */
package asn1;

public class StreamLimits {
    public static int findLimit(DefiniteLengthStream stream) {
        return stream.getRemaining();
    }
}
