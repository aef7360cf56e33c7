// skeleton: generated from its uses
package nist;

public class NistHashOids {
    public static ObjectIdentifier dsaWithSha224;
    public static ObjectIdentifier dsaWithSha256;
    public static ObjectIdentifier dsaWithSha384;
    public static ObjectIdentifier dsaWithSha3_224;
    public static ObjectIdentifier dsaWithSha3_256;
    public static ObjectIdentifier dsaWithSha3_384;
    public static ObjectIdentifier dsaWithSha3_512;
    public static ObjectIdentifier dsaWithSha512;
    public static ObjectIdentifier ecdsaWithSha3_224;
    public static ObjectIdentifier ecdsaWithSha3_256;
    public static ObjectIdentifier ecdsaWithSha3_384;
    public static ObjectIdentifier ecdsaWithSha3_512;
    public static ObjectIdentifier rsaWithSha3_224;
    public static ObjectIdentifier rsaWithSha3_256;
    public static ObjectIdentifier rsaWithSha3_384;
    public static ObjectIdentifier rsaWithSha3_512;
    public static K sha224;
    public static K sha256;
    public static K sha384;
    public static K sha3_224;
    public static K sha3_256;
    public static K sha3_384;
    public static K sha3_512;
    public static K sha512;

}
