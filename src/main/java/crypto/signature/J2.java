// skeleton: generated from its uses
package crypto.signature;

public class J2 {
    public static Object e_2;

}
