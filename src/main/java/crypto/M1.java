// skeleton: generated from its uses
package crypto;

public class M1 {
    public static crypto.A_2 a_2;

}
