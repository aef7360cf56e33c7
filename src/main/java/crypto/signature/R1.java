// skeleton: generated from its uses
package crypto.signature;

public class R1 {
    public static Object a_2;

}
