// skeleton: generated from its uses
package sm;

public class Sm2Oids {
    public static ObjectIdentifier sm2WithSha256;
    public static ObjectIdentifier sm2WithSm3;
    public static K sm3;

}
