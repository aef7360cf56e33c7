// skeleton: generated from its uses
package oiw;

public class OiwHashOids {
    public static ObjectIdentifier dsaWithSha1;
    public static ObjectIdentifier md4WithRsa;
    public static ObjectIdentifier md4WithRsaEncryption;
    public static ObjectIdentifier md5WithRsa;
    public static K sha1;
    public static ObjectIdentifier sha1WithRsa;

}
