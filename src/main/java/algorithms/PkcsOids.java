// skeleton: generated from its uses
package algorithms;

public class PkcsOids {
    public static K rsa;

}
