// skeleton: generated from its uses
package document;

public class HexDigits {
    public static char[] chars;

}
