// skeleton: generated from its uses
package crypto;

public class Z1 {
    public static Object c;

}
