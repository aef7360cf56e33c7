/* Stand-in for BouncyCastle's CMS content cipher object ids under a renamed name. */
package cms;

public class CmsCipherIds {
    public static final String AES128 = "2.16.840.1.101.3.4.1.2";
    public static final String AES192 = "2.16.840.1.101.3.4.1.22";
    public static final String AES256 = "2.16.840.1.101.3.4.1.42";
    public static final String DES_EDE3 = "1.2.840.113549.3.7";
}
