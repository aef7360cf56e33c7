// skeleton: generated from its uses
package ec;

public class EcSignatureOids {
    public static K dsa;
    public static ObjectIdentifier dsaWithSha1;
    public static E dstuKey;
    public static ObjectIdentifier ecdsaWithSha1;
    public static ObjectIdentifier ecdsaWithSha224;
    public static ObjectIdentifier ecdsaWithSha256;
    public static ObjectIdentifier ecdsaWithSha384;
    public static ObjectIdentifier ecdsaWithSha512;
    public static E gostKey;
    public static E gostKeyAlternate;

}
