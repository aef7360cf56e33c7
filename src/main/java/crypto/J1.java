// skeleton: generated from its uses
package crypto;

public class J1 {
    public static crypto.BInfo b;

}
