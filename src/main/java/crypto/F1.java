// skeleton: generated from its uses
package crypto;

public class F1 {
    public static crypto.A_2 a_2;

}
