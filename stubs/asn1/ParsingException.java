/* Stand-in for BouncyCastle's ASN.1 parsing exception. */
package asn1;

public class ParsingException extends IllegalStateException {

    public ParsingException(String message) {
        super(message);
    }

    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
