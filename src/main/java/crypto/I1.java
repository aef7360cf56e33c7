// skeleton: generated from its uses
package crypto;

public class I1 {
    public static crypto.A_2 a_2;

}
