// skeleton: generated from its uses
package crypto;

public class K1 {
    public static crypto.A_2 a_2;

}
