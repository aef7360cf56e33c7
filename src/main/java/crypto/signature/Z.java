// skeleton: generated from its uses
package crypto.signature;

public class Z {
    public static Object a_2;

}
