// skeleton: generated from its uses
package sigalg;

public class SigAlgOids {
    public static ObjectIdentifier ecdsaWithSha1;
    public static ObjectIdentifier ecdsaWithSha224;
    public static ObjectIdentifier ecdsaWithSha256;
    public static ObjectIdentifier ecdsaWithSha384;
    public static ObjectIdentifier ecdsaWithSha512;
    public static ObjectIdentifier rsaMgf1WithSha1;
    public static ObjectIdentifier rsaMgf1WithSha256;
    public static ObjectIdentifier rsaWithSha1;
    public static ObjectIdentifier rsaWithSha256;

}
