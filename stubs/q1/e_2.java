/* Stand-in for BouncyCastle's ASN1Encodable under its minified name. */
package q1;

public abstract class e_2 {
    /** The ASN.1 primitive form. */
    public abstract l_2 d();
}
