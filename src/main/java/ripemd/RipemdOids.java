// skeleton: generated from its uses
package ripemd;

public class RipemdOids {
    public static K ripemd128;
    public static K ripemd160;
    public static K ripemd256;
    public static K rsaSignature;
    public static ObjectIdentifier rsaWithRipemd128;
    public static ObjectIdentifier rsaWithRipemd160;
    public static ObjectIdentifier rsaWithRipemd256;

}
