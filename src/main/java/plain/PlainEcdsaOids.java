// skeleton: generated from its uses
package plain;

public class PlainEcdsaOids {
    public static ObjectIdentifier ecdsaWithRipemd160;
    public static ObjectIdentifier ecdsaWithSha1;
    public static ObjectIdentifier ecdsaWithSha224;
    public static ObjectIdentifier ecdsaWithSha256;
    public static ObjectIdentifier ecdsaWithSha384;
    public static ObjectIdentifier ecdsaWithSha512;

}
