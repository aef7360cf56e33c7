// skeleton: generated from its uses
package pkcs;

public class RsaHashOids {
    public static K md2;
    public static ObjectIdentifier md2WithRsa;
    public static K md4;
    public static ObjectIdentifier md4WithRsa;
    public static K md5;
    public static ObjectIdentifier md5WithRsa;
    public static K rsaEncryption;
    public static K rsaWithMgf1;
    public static ObjectIdentifier sha1WithRsa;
    public static ObjectIdentifier sha224WithRsa;
    public static ObjectIdentifier sha256WithRsa;
    public static ObjectIdentifier sha384WithRsa;
    public static ObjectIdentifier sha512WithRsa;

}
