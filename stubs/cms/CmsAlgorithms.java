/* Stand-in for BouncyCastle's CMS algorithm identifiers under a renamed name. */
package cms;

public class CmsAlgorithms {
    public static final asn1.ObjectId DES_EDE3_CBC = new asn1.ObjectId("1.2.840.113549.3.7");
}
